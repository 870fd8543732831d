package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R$id;

/**
 * Recycler list of information messages.
 */
public final class InfoMessagesBinding extends RecyclerListBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public InfoMessagesBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 2, null, VIEW_ID_MAP));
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
    public final boolean onFieldChange(int localFieldID, int fieldID, Object observable) {
        return false;
    }

    static {
        VIEW_ID_MAP.put(R$id.recycler_info_messages, 1);
    }
}
