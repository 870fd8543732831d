/*
 * Base binding for one previous-payment card: a title TextView and three MultiColumnRowView rows,
 * stored as passed; inflate builds the card through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class PreviousPaymentRowsBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final MultiColumnRowView dateRow;
    public final MultiColumnRowView incomeTaxRow;
    public final MultiColumnRowView taxableRow;
    public final TextView title;

    /**
     * Rows are taken in the order dateRow, incomeTaxRow, taxableRow; since they share a type, the
     * field a view lands in depends only on the caller's argument order.
     */
    public PreviousPaymentRowsBinding(Object _bindingComponent, View _root, TextView title,
            MultiColumnRowView dateRow, MultiColumnRowView incomeTaxRow, MultiColumnRowView taxableRow) {
        // Passes 0 observed local fields, because the card binds no data objects.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.dateRow = dateRow;
        this.incomeTaxRow = incomeTaxRow;
        this.taxableRow = taxableRow;
    }

    /** Inflates layout_previous_payment_card (one payment's card) through the app's data-binder mapper. */
    public static PreviousPaymentRowsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_previous_payment_card, root, attachToRoot, null);
    }
}
