/*
 * Concrete binding for the info message list layout. mapBindings finds two slots, the root frame
 * and the recycler view; the recycler goes to the superclass, and the binding then schedules its
 * first pass. It has no variables or observables, so it only tracks one dirty flag under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Recycler list of information messages.
 */
public final class InfoMessagesBinding extends RecyclerListBinding {

    /**
     * Only recycler_info_messages is keyed, to slot 1; slot 0 holds the root frame.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * The constructor's call to invalidateAll replaces this -1 start with 1.
     */
    public long mDirtyFlags = -1L;
    public InfoMessagesBinding(View root) {
        this(root, mapBindings(null, root, 2, null, VIEW_ID_MAP));
    }

    private InfoMessagesBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
        // Nothing is observed, so field changes are always ignored.
        return false;
    }

    static {
        VIEW_ID_MAP.put(R.id.recycler_info_messages, 1);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is reported as unhandled.
        return false;
    }

    /** The info message list's layout inflated through the app's data-binder mapper. */
    public static InfoMessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info_message, root, attachToRoot, null);
    }
}
