/*
 * Binds a LinearLayout row that holds a summary row view and a divider, and hands both to
 * SummaryRowBinding. The constructor maps three slots, marks itself dirty and requests a rebind.
 * executeBindings only clears mDirtyFlags, since no values are set on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import binding.DataBindingUtil;

public final class EmploymentSummaryRowBinding
        extends SummaryRowBinding {
    /**
     * Slots 1 and 2 are the row and the divider; slot 0 is the LinearLayout root.
     */
    public static final SparseIntArray ID_INDEX;
    public long mDirtyFlags = -1L;

    static {
        ID_INDEX = new SparseIntArray();
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.summary_row_employment, 1);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.divider, 2);
    }

    public EmploymentSummaryRowBinding(View __boundView) {
        this(__boundView, DataBindingUtil.mapBindings(__boundView, 3, null, ID_INDEX));
    }

    private EmploymentSummaryRowBinding(View __boundView, Object[] object) {
        // The divider (slot 2) comes before the row (slot 1) to match the superclass parameter
        // order.
        super(null, __boundView, (View) object[2], (SummaryRowView) object[1]);
        ((LinearLayout) object[0]).setTag(null);
        // Stores this binding on the root after the root's own tag has been cleared.
        setRootTag(__boundView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }            return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }            
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false, so no observed field change marks this binding dirty.
        return false;
    }
}
