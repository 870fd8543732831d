/*
 * Binds the shuttered screen, whose layout has no variables or expressions. It only locates the
 * root scroll view and the status view, and keeps the dirty bookkeeping the binding library
 * expects. A rebind clears the single dirty bit 0x1 and changes no view.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import uk.gov.ralvavo.ptcalc.R;

public class FragmentIxraDexShutteredBindingImpl extends FragmentIxraDexShutteredBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
    }
    public final android.widget.ScrollView rootScrollView;

    public FragmentIxraDexShutteredBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root ScrollView and 1 is the status view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentIxraDexShutteredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[1]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // True from construction until the first executeBindings, because the constructor's
        // invalidateAll sets 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout declares no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
