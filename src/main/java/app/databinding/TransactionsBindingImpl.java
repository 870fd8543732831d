/*
 * Binds fragment_transactions from an inflated view. mapBindings fills a five-slot array, and the
 * private constructor passes the empty view (2), the error view (4) and the recycler (3) to the
 * base. It then clears the root's tag, stores this binding on the root and invalidates. With no
 * variables or observed fields, dirtyFlags is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;

public final class TransactionsBindingImpl extends TransactionsBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Held under the instance lock: 1 means a pass is due, and 0 means it has run.
     */
    public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view takes a bound value.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the pass that clears the flag.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so any change is ignored.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.transactions_content, 1);
        sparseIntArray.put(R.id.empty_view, 2);
        sparseIntArray.put(R.id.recycler_view, 3);
        sparseIntArray.put(R.id.error_view, 4);
    }

    public TransactionsBindingImpl(View view) {
        // Five slots: the root at 0 plus ids 1 to 4.
        this(view, mapBindings(null, view, 5, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout
    private TransactionsBindingImpl(View view, Object[] bindings) {
        // Slot 2 is empty_view and slot 4 is error_view. Both are StatusView, so a swap would
        // compile and show the wrong state.
        super(null, view, (StatusView) bindings[2], (StatusView) bindings[4], (RecyclerView) bindings[3]);
        // All bits are set until invalidateAll() reduces them to bit 0.
        this.dirtyFlags = -1L;
        // Views without a field are still type-checked
        FrameLayout transactionsContent = (FrameLayout) bindings[1];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared above, so this binding is what the root then
        // carries.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
