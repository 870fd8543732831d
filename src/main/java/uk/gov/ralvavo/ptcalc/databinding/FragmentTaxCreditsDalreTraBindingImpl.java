/*
 * Binds a layout whose root linear layout holds a keyed recycler view, with no variables and no
 * observed fields, so a binding pass only clears the dirty flag. The constructor maps two slots,
 * keeps the root as container, tags the root and requests a first pass through invalidateAll.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentTaxCreditsDalreTraBindingImpl extends FragmentTaxCreditsDalreTraBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The view matching this key lands in slot 1 and is cast to RecyclerView; the root stays
        // in slot 0.
        sparseIntArray.put(2131297046, 1);
    }

    public FragmentTaxCreditsDalreTraBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentTaxCreditsDalreTraBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[1], (LinearLayout) objArr[0]);
        this.container.setTag((Object) null);
        setRootTag(view);
        // Replaces the initial -1 with 1 and asks for a rebind, so hasPendingBindings stays true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
