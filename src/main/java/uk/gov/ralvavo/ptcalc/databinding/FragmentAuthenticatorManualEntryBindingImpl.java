/*
 * Builds the manual entry screen's binding from an inflated tree that embeds a toolbar binding.
 * The constructor maps the views and the toolbar into a six-slot array, casts them into the
 * parent's parameter order, then links the toolbar as a contained binding. This layout binds no
 * expressions of its own, so every pass and query also reaches the toolbar. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to it, and executeBindings clears the flags and
 * then runs the toolbar's pass.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

public class FragmentAuthenticatorManualEntryBindingImpl extends FragmentAuthenticatorManualEntryBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits in the root view (slot 0) and its binding fills slot 1. The sizes
        // passed here and to mapBindings (6) are one more than the highest slot, 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {2131493069});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297056, 2);
        sViewsWithIds.put(2131296996, 3);
        sViewsWithIds.put(2131296997, 4);
        sViewsWithIds.put(2131296570, 5);
    }
    public final android.widget.RelativeLayout mboundView0;

    public FragmentAuthenticatorManualEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticatorManualEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the button, slots 3 and 4 are the first and second inputs, and slot 2 is the
        // example layout. Count 1 is the toolbar, observed as local field 0.
        super(bindingComponent, root, 1
            , (uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) bindings[1]
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[5]
            , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[3]
            , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // Any toolbar change sets 0x1, which keeps hasPendingBindings true until the next
        // executeBindings clears it.
        switch (fieldId) {
            // 0 means every property of the observed binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData observers follow the same lifecycle as this
        // binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
