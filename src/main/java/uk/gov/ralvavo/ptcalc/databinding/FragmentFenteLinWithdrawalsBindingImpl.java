/*
 * Creates that binding from an inflated root that has no views mapped by id. mapBindings is called
 * with a count of 1 and no id map, and its only slot, index 0, is the root layout. The constructor
 * then clears the root's tag, registers the binding on the root and marks it dirty.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class FragmentFenteLinWithdrawalsBindingImpl extends FragmentFenteLinWithdrawalsBinding {

    public FragmentFenteLinWithdrawalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single constructor is enough here because the array is read only once, directly at
        // index 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
