/*
 * Concrete splash binding. mapBindings finds three slots, the root layout, the splash view and the
 * fragment container, and the last two go to the superclass in reverse slot order. It has no
 * variables or observables, so it only keeps one dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import uk.gov.ralvavo.ptcalc.R;

public final class SplashBinding extends AbstractSplashBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public SplashBinding(View root) {
        this(root, mapBindings(null, root, 3, null, VIEW_ID_MAP));
    }

    private SplashBinding(View root, Object[] bindings) {
        // fragmentContainer comes from slot 2 and splashView from slot 1.
        super((Object) null, root, (RelativeLayout) bindings[2], (View) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /** The layout declares no variables. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has only a default case, so every field change is reported as unhandled.
        boolean result;
        switch (localFieldId) {
            default:
                result = false;
        }
        return result;
    }

    static {
        // Slot 0 is the root and gets no id entry.
        VIEW_ID_MAP.put(R.id.splashView, 1);
        VIEW_ID_MAP.put(R.id.fragment_container, 2);
    }
}
