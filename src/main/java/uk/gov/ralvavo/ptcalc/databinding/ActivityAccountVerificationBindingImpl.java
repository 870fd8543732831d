/*
 * Concrete binding for a layout with one mapped view and no variables or observed fields, so its
 * work reduces to tracking a dirty-flag word. The constructor casts slot 0 of the array from
 * ViewDataBinding.m to the RelativeLayout and clears its tag. It then tags the root view with this
 * binding and invalidates everything.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ActivityAccountVerificationBindingImpl extends ActivityAccountVerificationBinding {

    /**
     * Starts with all bits set, so h() reports pending work until e() first zeroes it.
     */
    public long dirtyFlags = -1;

    public ActivityAccountVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) ViewDataBinding.m(bindingComponent, root, 1, null, null)[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    // Clears the dirty flags; the layout has no bound expressions.
    @Override
    public void e() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void j() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        s();
    }

    @Override
    public boolean p(int localFieldId, Object variable, int variableId) {
        // There are no local fields, so no change notification can mark this binding dirty.
        return false;
    }

}
