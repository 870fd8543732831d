/*
 * Binds the onboarding slides layout. The view constructor maps four slots, stores the close
 * button, root ScrollView and slides list through the base, tags the root and starts a pass. With
 * no variables, the dirty flags only record that a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.ptcalc.R;

public final class SlidesDialogBinding extends SlidesBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        // Slots are 0 for the root ScrollView (no entry needed), 1 for the close button, 2 for the
        // heading and 3 for the slides list.
        viewIdIndexes = new SparseIntArray();
        SlidesDialogBinding.viewIdIndexes.put(R.id.close_button, 1);
        SlidesDialogBinding.viewIdIndexes.put(R.id.heading, 2);
        SlidesDialogBinding.viewIdIndexes.put(R.id.slides_recycler_view, 3);
    }

    /**
     * Stores the views only; dirtyFlags stays 0 and the root is not tagged.
     */
    public SlidesDialogBinding(final Object o, final View view, final ImageButton imageButton, final ScrollView scrollView, final RecyclerView recyclerView) {
        super(o, view, imageButton, scrollView, recyclerView);
    }

    /** Maps the layout's views (what the app's data-binder mapper did for fragment_navigation_onboarding). */
    public SlidesDialogBinding(final View view) {
        this(view, mapBindings(null, view, 4, null, viewIdIndexes));
    }

    private SlidesDialogBinding(final View view, final Object[] bindings) {
        // Slot 2 is the heading, which the base does not keep.
        this(null, view, (ImageButton) bindings[1], (ScrollView) bindings[0], (RecyclerView) bindings[3]);
        // Set to -1 first; invalidateAll then replaces it with 1.
        this.dirtyFlags = -1L;
        // Clears the root's layout tag after mapping; setRootTag then tags the root with this
        // binding.
        this.scrollContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Always returns false, so no field change marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return false;
    }
}
