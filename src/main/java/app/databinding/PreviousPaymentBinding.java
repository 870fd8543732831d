package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import uk.gov.ralvavo.ptcalc.R;

public final class PreviousPaymentBinding extends PreviousPaymentRowsBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts with all bits set, which counts as dirty before the first bind.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One pending bit requests a full pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    static {
        // Slot 1 is the date view, but the constructor passes it as the title TextView. Slots 2 to
        // 4 are passed in the order 4, 3, 2.
        viewIdIndexes.put(R.id.previous_payment_date, 1);
        viewIdIndexes.put(R.id.previous_payment_taxable_income, 2);
        viewIdIndexes.put(R.id.previous_payment_income_tax, 3);
        viewIdIndexes.put(R.id.previous_payment_national_insurance, 4);
    }

    public PreviousPaymentBinding(View root) {
        // Five slots: the root LinearLayout in 0, plus the four mapped views.
        this(root, mapBindings(null, root, 5, null, viewIdIndexes));
    }

    private PreviousPaymentBinding(View root, Object[] bindings) {
        // The superclass order is title, dateRow, incomeTaxRow, taxableRow. Its callers fill dateRow with the
        // National Insurance: that slot (4) becomes dateRow, Income Tax (3) incomeTaxRow, taxable income (2) taxableRow.
        super(null, root, (android.widget.TextView) bindings[1],
                (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[4],
                (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[3],
                (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[2]);
        this.dirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

        // Registers the root, then requests the first bind.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
