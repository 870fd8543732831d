/*
 * Binds a summary card of four MultiColumnRowView rows in a PrimaryCardView. The only constructor
 * stores the given views. The layout binds no data, so dirty bit 1, set by invalidateAll, only
 * records that a pass is due, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class SummaryCardBinding extends PrimaryCardRowsBinding {
    public static final SparseIntArray viewIdIndexes;
    /**
     * 0 after construction, so hasPendingBindings is false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    static {
        // Gives the slot for each view id: reference 1, form type 2, received date 3, form status
        // 4.
        viewIdIndexes = new SparseIntArray();
        SummaryCardBinding.viewIdIndexes.put(R.id.reference, 1);
        SummaryCardBinding.viewIdIndexes.put(R.id.form_type, 2);
        SummaryCardBinding.viewIdIndexes.put(R.id.received_date, 3);
        SummaryCardBinding.viewIdIndexes.put(R.id.form_status, 4);
    }

    /**
     * Stores the given views only. Unlike the view-based constructors, it does not call setRootTag() or
     * invalidateAll().
     */
    public SummaryCardBinding(final Object o, final View view, final PrimaryCardView primaryCardView, final MultiColumnRowView multiColumnRowView, final MultiColumnRowView multiColumnRowView2, final MultiColumnRowView multiColumnRowView3, final MultiColumnRowView multiColumnRowView4) {
        super(o, view, primaryCardView, multiColumnRowView, multiColumnRowView2, multiColumnRowView3, multiColumnRowView4);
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
     * No field change ever marks this card dirty.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * There are no variables, so every id is rejected.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return false;
    }
}
