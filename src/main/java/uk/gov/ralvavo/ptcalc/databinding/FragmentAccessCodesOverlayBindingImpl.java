/*
 * Binds the access-codes overlay layout, whose root is the constraint layout and which includes
 * layout_toolbar at slot 1. The public constructor takes only the root view and maps seven slots
 * without a DataBindingComponent. The private constructor passes the typed views up, links the
 * toolbar and invalidates. Lifecycle owner, invalidation, execution and the pending check are all
 * forwarded to the toolbar. In mDirtyFlags, 0x1 marks a toolbar change and 0x2 a full
 * invalidation.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

public class FragmentAccessCodesOverlayBindingImpl extends FragmentAccessCodesOverlayBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: the root at 0, the toolbar include at 1 and the five ids below at 2
        // to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.countdown_accessibility_view, 2);
        sViewsWithIds.put(R.id.access_code_countdown, 3);
        sViewsWithIds.put(R.id.recycler_access_codes, 4);
        sViewsWithIds.put(R.id.access_code_manual_entry_card, 5);
        sViewsWithIds.put(R.id.access_code_manual_entry_button, 6);
    }
    public long mDirtyFlags = -1L;

    public FragmentAccessCodesOverlayBindingImpl(android.view.View root) {
        // The 7 is one more than the highest slot, 6. Adding an id at a new slot means raising
        // this count along with the one in IncludedLayouts.
        this(null, root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccessCodesOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 goes to the layout field, so no separate root field exists in this subclass.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (LayoutToolbarBinding) bindings[1]
            );
        this.layout.setTag(null);
        if (this.toolbar != null) {
            // Makes this the parent of the toolbar binding so its changes come back through onFieldChange.
            setContainedBinding(this.toolbar);
        }
        setRootTag(root);
        // Called last because invalidateAll reaches into toolbar, which is only set once the
        // parent constructor returns.
        invalidateAll();
    }

    /**
     * Hands the same owner to the toolbar binding, so both bindings observe on one lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for every id because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Clears this binding's flags under the lock, then runs any pending toolbar bindings in the
     * same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    /**
     * Replaces all bits with 0x2, invalidates the toolbar so its bindings run too, and schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding or its toolbar has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the toolbar, the one field reserved by the count of 1. Other ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0, meaning the whole toolbar changed, it ORs 0x1 into the flags (for example
     * 0x2 becomes 0x3) and returns true to request a rebind. Any other field id returns false.
     */
    private boolean onChangeToolbar(LayoutToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
