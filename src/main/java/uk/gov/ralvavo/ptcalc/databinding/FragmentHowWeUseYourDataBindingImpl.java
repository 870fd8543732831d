/*
 * Binds fragment_how_we_use_your_data: the root RelativeLayout, the included toolbar layout and
 * the privacy notice view. The layout has no variables of its own, so its work is tracking toolbar
 * changes and forwarding invalidation, pending checks, lifecycle owner and binding execution to
 * the toolbar binding. Dirty bit 0x1 marks a toolbar change and 0x2 a full invalidation; each
 * access to mDirtyFlags below takes the instance lock.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import uk.gov.ralvavo.ptcalc.R;

public class FragmentHowWeUseYourDataBindingImpl extends FragmentHowWeUseYourDataBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes layout_toolbar, whose binding lands in bindings[1];
        // privacy_notice maps to bindings[2]; 3 matches the array size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacy_notice, 2);
    }
    public final android.widget.RelativeLayout rootLayout;

    public FragmentHowWeUseYourDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHowWeUseYourDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding is observed as local field 0, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) bindings[1]
            , (uk.gov.ralvavo.ptcalc.presentation.analytics.PrivacyNoticeView) bindings[2]
            );
        // Marks the toolbar as a child of this binding, so a rebind it requests runs through this
        // one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, then invalidates the toolbar too, so both
                // rebind on the next pass.
                mDirtyFlags = 0x2L;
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // Field id 0 (all fields) sets bit 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view here depends on an expression, so only the toolbar's pending bindings are run.
        executeBindingsOn(toolbar);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
