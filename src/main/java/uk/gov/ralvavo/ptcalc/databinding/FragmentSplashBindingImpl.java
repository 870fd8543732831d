/*
 * Concrete binding for a one-view layout, in which slot 0 of the bindings array is the root
 * RelativeLayout. There are no variables or observed fields, so the flags only record that a pass
 * was requested. executeBindings() clears them without touching any view.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    public FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 1 is the array size. The two nulls mean no included layouts and no id map, so the root
        // alone fills slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x1, so hasPendingBindings() returns true until the first
        // executeBindings().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
