/*
 * Binds the previous-payments list layout. The view constructor maps the root LinearLayout and the
 * list into two slots, stores them through the base, tags the root and starts a pass. With no
 * variables, the dirty flags only mark that a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.ptcalc.R;

public final class ListViewBinding extends ListLayoutBinding {
    public static final SparseIntArray viewIdIndexes;
    /**
     * 0 by default; it becomes 1 once invalidateAll runs and returns to 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        ListViewBinding.viewIdIndexes.put(R.id.list_view, 1);
    }

    /**
     * Stores the views only; dirtyFlags stays 0, so hasPendingBindings is false until
     * invalidateAll runs.
     */
    public ListViewBinding(final Object o, final View view, final RecyclerView recyclerView, final LinearLayout linearLayout) {
        super(o, view, recyclerView, linearLayout);
    }

    /** Looks the views up in an inflated fragment_tax_credits_previous_payments (as the app's mapper does). */
    public ListViewBinding(final View view) {
        this(view, mapBindings(null, view, 2, null, viewIdIndexes));
    }

    private ListViewBinding(final View view, final Object[] bindings) {
        // Chains to the storing constructor first, so container is set before its tag is cleared.
        this(null, view, (RecyclerView) bindings[1], (LinearLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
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
            // Marks the binding dirty so the next pass runs executeBindings().
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Always returns false, so no field change marks this binding dirty.
     */
    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return false;
    }
}
