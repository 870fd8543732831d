/*
 * Holds the views of a headline layout: a headline card, a container, and two multi-column rows
 * with an inset text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;

public abstract class HeadlineMultiColumnBaseBinding extends ViewDataBinding {

  public final HeadlineCardView headlineCard;
  public final LinearLayout container;
  public final MultiColumnRowView firstRow;
  public final InsetTextView insetText;
  public final MultiColumnRowView secondRow;
  /**
   * The 0 passed up is the count of observed local fields. The two rows share a type, so swapping
   * firstRow and secondRow would still compile.
   */
  public HeadlineMultiColumnBaseBinding(Object bindingComponent, View root, HeadlineCardView headlineCard, LinearLayout container, MultiColumnRowView firstRow, InsetTextView insetText, MultiColumnRowView secondRow) {
    super(bindingComponent, root, 0);
    this.headlineCard = headlineCard;
    this.container = container;
    this.firstRow = firstRow;
    this.insetText = insetText;
    this.secondRow = secondRow;
  }
}
