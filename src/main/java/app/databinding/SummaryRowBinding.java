/*
 * Binds a three-slot row layout made of its root LinearLayout, a summary row view and a divider,
 * which are found through the id table and handed to the base. invalidateAll sets a single dirty
 * bit and executeBindings clears it without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import binding.ViewDataBinding;

public final class SummaryRowBinding extends SummaryRowBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 stays for the root; the ids take slots 1 and 2.
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.summary_row_pension, 1);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.divider, 2);
    }

    public  long mDirtyFlags ;

    public SummaryRowBinding(View root) {
        // Uses the binding package's mapBindings, which takes no component argument.
        this(root, ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
    }
    private SummaryRowBinding(View root, Object [] bindings) {
        // Slot 2 (divider) comes before slot 1 because the base constructor takes the divider
        // first.
        super((Object) null
          , root
          , (View) bindings[2]
          , (uk.gov.ralvavo.components.organism.summary.SummaryRowView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
