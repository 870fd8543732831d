/*
 * Builds the scan screen's binding from a tree whose root is a CoordinatorLayout and whose toolbar
 * is included one level down. The constructor maps eight slots, hands them to the parent, and
 * clears the tags of the two views it keeps directly. It then links the toolbar as a contained
 * binding before the first invalidateAll. The screen has no bound expressions, so each refresh
 * call only tracks a dirty bit of its own and forwards to the toolbar.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

public class FragmentAuthenticatorScanBindingImpl extends FragmentAuthenticatorScanBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Unlike the other authenticator screens, the include sits inside slot 1, the
        // RelativeLayout, not in the root; its binding takes slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {2131493069});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296508, 3);
        sViewsWithIds.put(2131296509, 4);
        sViewsWithIds.put(2131297393, 5);
        sViewsWithIds.put(2131296770, 6);
        sViewsWithIds.put(2131296522, 7);
    }
    public final android.widget.RelativeLayout mboundView1;

    public FragmentAuthenticatorScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticatorScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, also serves as the coordinatorLayout field; slot 7 is the barcode view
        // and slot 6 the secondary button.
        super(bindingComponent, root, 1
            , (uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-refresh bit is 0x2, while the toolbar still raises 0x1 in
                // onChangeToolbar.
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
        // Flags are cleared under the lock before the toolbar's pass, so a toolbar change raised
        // during that pass leaves a fresh bit for the next one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
