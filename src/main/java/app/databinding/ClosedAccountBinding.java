/*
 * Concrete binding for a closed-account layout whose views carry ids but no bound data. The
 * constructor forwards every view it receives unchanged to SummaryRowsBinding. The class itself
 * keeps only a dirty flag, so a binding pass just clears the flag and no field change can mark it
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R$id;

public final class ClosedAccountBinding extends SummaryRowsBinding {
    /**
     * Numbers the layout's id'd views from 1 to 14; this class never reads the map.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Defaults to 0, so nothing is pending until requestRebind sets 1.
     */
    public long dirtyFlags;

    static {
        idMap.put(R$id.closed_card, 1);
        idMap.put(R$id.closed_account_title, 2);
        idMap.put(R$id.closed_account_description, 3);
        idMap.put(R$id.closed_account_payment_info, 4);
        idMap.put(R$id.heading_1, 5);
        idMap.put(R$id.savings_balance_row, 6);
        idMap.put(R$id.bonus_row_1, 7);
        idMap.put(R$id.previous_amount_heading, 8);
        idMap.put(R$id.bonus_row_2, 9);
        idMap.put(R$id.total_row, 10);
        idMap.put(R$id.more_information_card, 11);
        idMap.put(R$id.bonus_calculation_button, 12);
        idMap.put(R$id.cancel_payments_button, 13);
        idMap.put(R$id.continue_saving_button, 14);
    }

    public ClosedAccountBinding(Object component, View view, SummaryRowView totalRow, MultiColumnRowView firstColumnRow, MultiColumnRowView secondColumnRow, SummaryRowView balanceRow, TextView label1, TextView label2, SummaryRowView feeRow, TextView feeLabel, LinearLayout container, TextView noteText, MultiColumnRowView extraRow1, MultiColumnRowView extraRow2) {
        super(component, view, totalRow, firstColumnRow, secondColumnRow, balanceRow, label1, label2, feeRow, feeLabel, container, noteText, extraRow1, extraRow2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void requestRebind() {
        // Sets the flag under the same lock that hasPendingBindings reads, then calls rebind to
        // schedule a pass.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        rebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        // Returns false for any field, so no observed change ever sets dirtyFlags.
        return false;
    }
}
