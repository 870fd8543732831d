/*
 * Binds the latest-payments card layout, keeping its root card and payment list while the inset
 * text is only mapped. With no variables or observed fields, the binding just tracks one dirty bit
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class LatestPaymentsBinding extends AbstractLatestPaymentsCardBinding {
    /**
     * Slots 1 and 2 come from this table; slot 0 is the root card.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.latest_payments_list, 1);
        sparseIntArray.put(R.id.latest_payments_inset_text, 2);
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

    /**
     * Takes views already found; it neither tags the root nor marks anything dirty.
     */
    public LatestPaymentsBinding(Object bindingComponent, View root, PrimaryCardView cardLatestPayment, LinearLayout latestPaymentsList) {
        super(bindingComponent, root, cardLatestPayment, latestPaymentsList);
    }

    /** The data-binder mapper's constructor for include_latest_payments: the card is the root (slot 0). */
    public LatestPaymentsBinding(Object bindingComponent, View root) {
        // bindingComponent is cast to DataBindingComponent, so a non-null object of another type
        // throws ClassCastException, while null passes.
        this(bindingComponent, root, mapBindings((androidx.databinding.DataBindingComponent) bindingComponent, root, 3, null, VIEW_IDS));
    }

    private LatestPaymentsBinding(Object bindingComponent, View root, Object[] views) {
        this(bindingComponent, root, (PrimaryCardView) views[0], (LinearLayout) views[1]);
        // Tagging the root first lets DataBindingUtil find this binding from the view before the
        // rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
