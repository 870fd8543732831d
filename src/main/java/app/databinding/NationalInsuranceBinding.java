/*
 * Abstract binding for the National Insurance number layout, holding direct references to its copy
 * button, number card, contribution and save-number cards, PDF button, text views and scroll
 * containers. A subclass passes the views into the constructor, which stores each one in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public abstract class NationalInsuranceBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageButton copyButton;

  public final LinearLayout contentContainer;

  public final View accessibilityView;

  public final ScrollView scrollView;

  public final IconButtonCardView numberCard;

  public final SecondaryButton checkContributionButton;

  /**
   * A NestedScrollView, distinct from the plain ScrollView held in scrollView.
   */
  public final NestedScrollView contributeScrollView;

  public final PrimaryCardView saveNumberCard;

  public final FrameLayout insetLayout;

  public final SecondaryButton savePdfButton;

  public final TextView contributionText;

  public final TextView saveText;

  static {
    DEFAULT_VALUE = 0;
  }

  public NationalInsuranceBinding(Object _bindingComponent, View _root,
      ImageButton copyButton, LinearLayout contentContainer, View accessibilityView,
      ScrollView scrollView, IconButtonCardView numberCard,
      SecondaryButton checkContributionButton, NestedScrollView contributeScrollView,
      PrimaryCardView saveNumberCard, FrameLayout insetLayout, SecondaryButton savePdfButton,
      TextView contributionText, TextView saveText) {
    // The zero means no local observed fields, since the layout has no observable variables for
    // the runtime to watch.
    super(_bindingComponent, _root, 0);
    this.copyButton = copyButton;
    this.contentContainer = contentContainer;
    this.accessibilityView = accessibilityView;
    this.scrollView = scrollView;
    this.numberCard = numberCard;
    this.checkContributionButton = checkContributionButton;
    this.contributeScrollView = contributeScrollView;
    this.saveNumberCard = saveNumberCard;
    this.insetLayout = insetLayout;
    this.savePdfButton = savePdfButton;
    this.contributionText = contributionText;
    this.saveText = saveText;
  }
}
