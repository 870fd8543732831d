/*
 * Concrete binding for the historic payments layout, which includes a total-summary layout inside
 * its container. Each of invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings
 * also reaches that included binding. A change the included binding reports with field id 0 sets
 * bit 0x1 here and returns true, which lets the runtime schedule a rebind of this binding and,
 * through executeBindingsOn, of the child.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import uk.gov.ralvavo.ptcalc.R;

public final class PaymentsHistoryBindingImpl extends PaymentsHistoryBinding  {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included summary layout sits inside slot 1, the container, and its binding takes
        // slot 2; the name, slot and layout-id arrays are matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"layout_paye_previous_payments_total_summary"},
            new int[] {2},
            new int[] {R.layout.layout_paye_previous_payments_total_summary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.historic_payments_received_scroll_view, 3);
        sViewsWithIds.put(R.id.card_header, 4);
        sViewsWithIds.put(R.id.payments_header, 5);
        sViewsWithIds.put(R.id.historic_payments_received_recycler_view, 6);
    }

    public PaymentsHistoryBindingImpl(View root) {
        // Seven slots: root at 0, container at 1, the included summary at 2, and four id-tagged
        // views at 3 to 6.
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }
    private PaymentsHistoryBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (uk.gov.ralvavo.components.molecule.titleBodyView.H4TitleBodyView) bindings[5]
            , (HeadlineMultiColumnBaseBinding) bindings[2]
            );
        this.containerLayout.setTag(null);
        final android.widget.FrameLayout view = (android.widget.FrameLayout) bindings[0];
        view.setTag(null);
        // Links the summary back to this binding.
        setContainedBinding(this.totalSummary);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        totalSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the first pass redraw the summary, not just this
        // binding.
        totalSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (totalSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, and it is registered for the included binding.
        switch (localFieldId) {
            case 0 :
                return totalSummary((HeadlineMultiColumnBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean totalSummary(HeadlineMultiColumnBaseBinding TotalSummary, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This runs after the own flag is cleared, so the child's pending bindings are executed
        // within the same pass.
        executeBindingsOn(totalSummary);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): totalSummary
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
