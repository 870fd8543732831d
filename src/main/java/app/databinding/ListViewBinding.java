package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.ptcalc.R;

public final class ListViewBinding extends ListLayoutBinding {
    /**
     * The list view takes slot 1. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        ListViewBinding.viewIdIndexes.put(R.id.list_view, 1);
    }

    /**
     * This constructor stores the views it is given. It does not register a root or request a
     * bind.
     */
    public ListViewBinding(final Object o, final View view, final RecyclerView recyclerView, final LinearLayout linearLayout) {
        super(o, view, recyclerView, linearLayout);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Marks the binding dirty so the next pass runs f().
            this.dirtyFlags = 1L;
        }
        this.G();
    }

    @Override
    public final boolean x(final int n, final int n2, final Object o) {
        return false;
    }
}
