package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.ptcalc.R;

public final class SlidesDialogBinding extends SlidesBinding {
    /**
     * Slots 1 to 3 map close, heading and list. The heading id sits in slot 2, while the
     * ScrollView is passed as the superclass's second view.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        SlidesDialogBinding.viewIdIndexes.put(R.id.close_button, 1);
        SlidesDialogBinding.viewIdIndexes.put(R.id.heading, 2);
        SlidesDialogBinding.viewIdIndexes.put(R.id.slides_recycler_view, 3);
    }

    public SlidesDialogBinding(final Object o, final View view, final ImageButton imageButton, final ScrollView scrollView, final RecyclerView recyclerView) {
        // Keeps the given views. No dirty state is set up here.
        super(o, view, imageButton, scrollView, recyclerView);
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
            // Single pending bit for a full pass.
            this.dirtyFlags = 1L;
        }
        this.G();
    }

    @Override
    public final boolean x(final int n, final int n2, final Object o) {
        return false;
    }
}
