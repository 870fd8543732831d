/*
 * Builds the authenticator edit screen's binding from an inflated view tree that embeds a separate
 * toolbar binding. The constructor maps the views and the included toolbar into a five-slot array,
 * passes them to the parent in that class's parameter order, and parents the toolbar under this
 * binding. This binding has no expressions of its own, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach the toolbar.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

public class FragmentAuthenticatorEditBindingImpl extends FragmentAuthenticatorEditBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root view (slot 0) contains the layout_toolbar include, whose binding goes in slot 1
        // and is inflated from the given layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {2131493069});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296345, 2);
        sViewsWithIds.put(2131296997, 3);
        sViewsWithIds.put(2131296570, 4);
    }
    public final android.widget.RelativeLayout mboundView0;

    public FragmentAuthenticatorEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticatorEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 4 is the button and
        // slot 3 the code input. Local field count 1 is the toolbar, watched as field 0.
        super(bindingComponent, root, 1
            , (uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[4]
            , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so rebind requests raised by the toolbar are
        // routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, while onChangeToolbar raises 0x1 when the toolbar
                // changes.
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
        // A pending refresh inside the toolbar also counts, even when this binding's own flags are
        // clear.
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
