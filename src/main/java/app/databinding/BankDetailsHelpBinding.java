/*
 * Concrete binding for the bank details help layout. At construction it collects the layout's
 * views into an array whose slots come from viewIdMap, hands the needed slots to the parent
 * constructor and marks the binding dirty. The layout has no variables, so executeBindings only
 * clears dirtyFlags. hasPendingBindings and invalidateAll read and write that same field under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import binding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class BankDetailsHelpBinding extends AbstractBankDetailsHelpBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the root
     * view, so the ids run from 1 to 21, which gives 22 slots.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * A non-zero value means a rebind is pending. The binding methods read and write it under
     * synchronized (this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.hts_help_account_end_actions_content, 1);
        viewIdMap.put(R.id.body_1, 2);
        viewIdMap.put(R.id.body_1_bullet_1, 3);
        viewIdMap.put(R.id.body_1_bullet_2, 4);
        viewIdMap.put(R.id.check_bank_details_title, 5);
        viewIdMap.put(R.id.check_bank_details_body_1, 6);
        viewIdMap.put(R.id.check_bank_details_body_2, 7);
        viewIdMap.put(R.id.complete_bank_details_content, 8);
        viewIdMap.put(R.id.check_bank_details_sort_code, 9);
        viewIdMap.put(R.id.check_bank_details_account_number, 10);
        viewIdMap.put(R.id.check_bank_details_roll_number, 11);
        viewIdMap.put(R.id.check_bank_details_account_name, 12);
        viewIdMap.put(R.id.manage_bank_details_button_secondary, 13);
        viewIdMap.put(R.id.missing_bank_details_content, 14);
        viewIdMap.put(R.id.bank_details_warning, 15);
        viewIdMap.put(R.id.manage_bank_details_button_primary, 16);
        viewIdMap.put(R.id.cancel_regular_payments_title, 17);
        viewIdMap.put(R.id.cancel_regular_payments_body_1, 18);
        viewIdMap.put(R.id.cancel_regular_payments_body_2, 19);
        viewIdMap.put(R.id.cancel_regular_payments_body_3, 20);
        viewIdMap.put(R.id.more_things_button, 21);
    }

    public BankDetailsHelpBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 22, null, BankDetailsHelpBinding.viewIdMap));
    }

    private BankDetailsHelpBinding(View view, Object[] objArr) {
        // Slots are picked by number, so each index must match viewIdMap. For example, slot 18 is
        // cancel_regular_payments_body_1 and becomes cancelPaymentsBody1. Slot 0, the root
        // ScrollView, becomes scrollView.
        super(null, view, (TextView) objArr[2], (BulletedTextView) objArr[3], (TextView) objArr[18], (MultiColumnRowView) objArr[12], (MultiColumnRowView) objArr[10], (TextView) objArr[6], (MultiColumnRowView) objArr[11], (MultiColumnRowView) objArr[9], (Heading5) objArr[5], (LinearLayout) objArr[8], (PrimaryButton) objArr[16], (IconButton) objArr[13], (LinearLayout) objArr[14], (IconButton) objArr[21], (ScrollView) objArr[0]);
        this.dirtyFlags = -1;
        ((ScrollView) objArr[0]).setTag(null);
        setRootTag(view);
        // The -1 above sets every bit first. invalidateAll then narrows the flags to 1 and
        // requests the first rebind.
        invalidateAll();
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
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
