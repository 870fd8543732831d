/*
 * Binds the payment summary layout's title row, child tax credit and working tax credit rows and
 * explanatory text to the fields of TotalRowsBaseBinding. D1.p_2.s maps the view into a five-slot
 * array, and the private constructor reorders the slots for the base. q() marks the binding dirty,
 * and f() and m() then clear and read the same word under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class PaymentSummaryBindingImpl extends TotalRowsBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        G();
    }

    @Override
    public final boolean x(int i, int i2, Object obj) {
        // There are no observed fields, so every change is refused.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.payment_title_row, 1);
        sparseIntArray.put(R.id.payment_child_tax_credit_multi_column_row, 2);
        sparseIntArray.put(R.id.payment_working_tax_credit_multi_column_row, 3);
        sparseIntArray.put(R.id.payment_explanatory_text, 4);
    }

    public PaymentSummaryBindingImpl(View view) {
        // Five slots: the root plus the four ids in VIEW_IDS.
        this(view, D1.p_2.s(view, 5, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout
    private PaymentSummaryBindingImpl(View view, Object[] bindings) {
        // The base takes the child row (slot 2), the explanatory text (4), the title row (1) and
        // the working row (3). The three rows share a type, so a swapped slot compiles but puts
        // the wrong row in a field.
        super(null, view, (MultiColumnRowView) bindings[2], (InsetTextView) bindings[4], (MultiColumnRowView) bindings[1], (MultiColumnRowView) bindings[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        J(view);
        q();
    }
}
