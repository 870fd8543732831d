/*
 * Binds a payment-history layout of nine slots, keeping the root frame, a receipt recycler list
 * and a left-to-pay row, while the scroll view, headers and missing-payment texts are only mapped.
 * One dirty bit is set by invalidateAll and cleared by executeBindings; variables and field
 * changes are never handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class PelriZoBinding2 extends AbstractPelriZoListBinding {
    /**
     * The ids take slots 1 to 8; only slots 5 and 6, with root slot 0, are passed on.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.simple_assessment_content_scroll_view, 1);
        sparseIntArray.put(R.id.simple_assessment_payment_container, 2);
        sparseIntArray.put(R.id.card_header, 3);
        sparseIntArray.put(R.id.simple_assessment_payments_header, 4);
        sparseIntArray.put(R.id.receipt_list, 5);
        sparseIntArray.put(R.id.left_to_pay_row, 6);
        sparseIntArray.put(R.id.missing_payment_title_body, 7);
        sparseIntArray.put(R.id.missing_payment_text, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted, so any variable set on this binding is reported as not found.
        return false;
    }

    /** Slot 0 is the root frame; the others follow the id table above (the mapper's case for the layout). */
    public PelriZoBinding2(View root) {
        this(root, mapBindings(null, root, 9, null, VIEW_IDS));
    }

    private PelriZoBinding2(View root, Object[] bindings) {
        // Slot 6 is the row, slot 5 is the list, and slot 0, the root frame, is the container.
        this(null, root, (MultiColumnRowView) bindings[6], (RecyclerView) bindings[5], (FrameLayout) bindings[0]);
        // containerLayout is the root here, so its tag is cleared before setRootTag gives the root
        // this binding's tag.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The views go unchanged to the superclass. This constructor does not set flags or call invalidateAll(),
     * so mDirtyFlags starts at 0.
     */
    public PelriZoBinding2(Object bindingComponent, View root, MultiColumnRowView leftToPayRow, RecyclerView receiptList, FrameLayout pelriZoPaymentContainer) {
        super(bindingComponent, root, leftToPayRow, receiptList, pelriZoPaymentContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Within this class, this is the only place that sets the flag non-zero, to 1.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
