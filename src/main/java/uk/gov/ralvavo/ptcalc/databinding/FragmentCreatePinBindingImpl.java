/*
 * Binds the create-PIN screen: the pin string becomes the included PIN layout's heading, and a
 * fixed resource string becomes its message. setPin or setVariable stores the value, sets bit 0x2
 * and requests a rebind. executeBindings then writes whichever texts the taken flags call for and
 * runs the included binding's own pass.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

public class FragmentCreatePinBindingImpl extends FragmentCreatePinBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 1 holds the include of layout_pin, whose binding goes into slot 2, and
        // the toolbar, found by id, goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_pin"},
            new int[] {2},
            new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_pin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.toolbar, 3);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public FragmentCreatePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one field is observed, the included layoutPin, so onFieldChange has a single case
        // 0.
        super(bindingComponent, root, 1
            , (uk.gov.ralvavo.ptcalc.databinding.LayoutPinBinding) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutPin);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start flags with 0x4, so the first pass sets the message as well
        // as the heading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutPin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPin((uk.gov.ralvavo.ptcalc.databinding.LayoutPinBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPin(uk.gov.ralvavo.ptcalc.databinding.LayoutPinBinding LayoutPin, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // binding id of the "pin" variable
        if (variableId == 61) {
            // Any other id returns false; a value under id 61 that is not a String fails the cast
            // with ClassCastException.
            setPin((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPin(String Pin) {
        this.mPin = Pin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // binding id of the "pin" variable
        notifyPropertyChanged(61);
        // The rebind is only requested here; the views change on the next executeBindings, not
        // inside setPin.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pin = mPin;

        // 0x6 covers pin (0x2) or a full invalidation (0x4). After setPin the flags are 0x2, so
        // 0x2 & 0x6 sets the heading, while 0x2 & 0x4 == 0 leaves the message alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutPin.setHeadingText(pin);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutPin.setMessageText(getRoot().getResources().getString(2131886322));
        }
        // A layoutPin change (0x1) matches neither mask above and leads only to this call.
        executeBindingsOn(layoutPin);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPin
        flag 1 (0x2L): pin
        flag 2 (0x4L): null
    flag mapping end*/
}
