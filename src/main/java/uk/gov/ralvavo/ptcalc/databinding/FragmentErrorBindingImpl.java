/*
 * Binds the error layout, which has no variables or observed fields: setVariable and onFieldChange
 * both return false, and executeBindings only clears the dirty flag. The private constructor takes
 * the three-slot array from mapBindings, reads slot 0 as the RelativeLayout root and slots 1 and 2
 * as the status view and message, then calls invalidateAll, which sets the flag to 1 and requests
 * a rebind.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import uk.gov.ralvavo.components.molecule.status.StatusView;

public class FragmentErrorBindingImpl extends FragmentErrorBinding {

    public static final SparseIntArray viewIdMap;

    static {
        (viewIdMap = new SparseIntArray()).put(2131296781, 1);
        FragmentErrorBindingImpl.viewIdMap.put(2131297006, 2);
    }
    /**
     * Starts at -1; invalidateAll sets 1 and executeBindings sets 0, always under the lock.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Returns false for every id, so no variable can be set on this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public FragmentErrorBindingImpl(final DataBindingComponent DataBindingComponent, final View view) {
        // Three slots: the root plus the two mapped ids; no includes, so null.
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 3, null, viewIdMap));
    }

    private FragmentErrorBindingImpl(final DataBindingComponent DataBindingComponent, final View view, final Object[] bindings) {
        super(DataBindingComponent, view, 0, (StatusView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
