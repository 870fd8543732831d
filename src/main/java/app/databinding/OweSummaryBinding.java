/*
 * Binds an owe-summary layout to a base of multi-column rows, with no variables or observed
 * fields. Eleven ids fill slots 1 to 11 of a twelve-slot array; six MultiColumnRowView rows, the
 * content LinearLayout and the reason RecyclerView go to the base class. One flag is set by
 * invalidateAll before a rebind request, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class OweSummaryBinding extends MultiColumnBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.why_do_you_owe_money_content, 1);
        sViewsWithIds.put(R.id.why_do_you_owe_money_card, 2);
        sViewsWithIds.put(R.id.reason_list, 3);
        sViewsWithIds.put(R.id.owe_summary_content, 4);
        sViewsWithIds.put(R.id.income_tax_header_row, 5);
        sViewsWithIds.put(R.id.tax_should_paid_row, 6);
        sViewsWithIds.put(R.id.tax_did_pay_row, 7);
        sViewsWithIds.put(R.id.paid_amount_row, 8);
        sViewsWithIds.put(R.id.not_pursed_amount_row, 9);
        sViewsWithIds.put(R.id.owe_cancelled_amount_row, 10);
        sViewsWithIds.put(R.id.you_owe_hmrc_row, 11);
    }

    public OweSummaryBinding(final View root) {
        this(root, mapBindings(null, root, 12, null, OweSummaryBinding.sViewsWithIds));
    }

    // Views are mapped from the layout once and handed to the base binding.
    private OweSummaryBinding(final View root, final Object[] bindings) {
        // The base-class argument order does not follow slot order: 9 (not_pursed_amount_row), 10
        // (owe_cancelled_amount_row), 4, 8 (paid_amount_row), 3, 7 (tax_did_pay_row), 6
        // (tax_should_paid_row), 11 (you_owe_hmrc_row); slots 1, 2 and 5 are mapped but not kept.
        super(null, root, (MultiColumnRowView) bindings[9],
                (MultiColumnRowView) bindings[10],
                (LinearLayout) bindings[4],
                (MultiColumnRowView) bindings[8],
                (RecyclerView) bindings[3],
                (MultiColumnRowView) bindings[7],
                (MultiColumnRowView) bindings[6],
                (MultiColumnRowView) bindings[11]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int n) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and nothing is stored.
        return false;
    }
}
