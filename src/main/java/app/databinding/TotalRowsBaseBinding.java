/*
 * Abstract base holding three multi-column rows and an inset text view for a subclass to supply.
 * Its constructor passes 0, the root view and the component to DataBindingUtil, then stores the
 * four views by position.
 */
package app.databinding;

import android.view.View;

import binding.DataBindingUtil;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

public abstract class TotalRowsBaseBinding extends DataBindingUtil {

    public final MultiColumnRowView firstRow;
    public final InsetTextView insetText;
    public final MultiColumnRowView secondRow;
    public final MultiColumnRowView thirdRow;

    public TotalRowsBaseBinding(final Object o, final View view, final MultiColumnRowView firstRow, final InsetTextView insetText, final MultiColumnRowView secondRow, final MultiColumnRowView thirdRow) {
        super(0, view, o);
        this.firstRow = firstRow;
        this.insetText = insetText;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }

}
