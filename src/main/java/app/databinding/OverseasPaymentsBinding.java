/*
 * Binds a scroll page showing two payment cards, each with title and value rows for a bank
 * account, a bank identifier, an account number and a payment reference. The constructor looks up
 * 21 ids into a 22-slot array and hands 13 of those views to OverseasPaymentsBindingBase. It then
 * clears the tag on the root ScrollView, tags the root and calls invalidateAll. With no variables
 * or observed fields, the single dirty bit is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class OverseasPaymentsBinding extends OverseasPaymentsBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts fully dirty until invalidateAll().
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 4 to 12 hold the first card and its eight rows, and slots 13 to 21 repeat that
        // layout for the second card, offset by 9.
        sViewsWithIds.put(R.id.overseas_payments_layout, 1);
        sViewsWithIds.put(R.id.paragraph_1, 2);
        sViewsWithIds.put(R.id.paragraph_2, 3);
        sViewsWithIds.put(R.id.cumbernauld_card, 4);
        sViewsWithIds.put(R.id.cumbernauld_bank_account_title, 5);
        sViewsWithIds.put(R.id.cumbernauld_bank_account_value, 6);
        sViewsWithIds.put(R.id.cumbernauld_bank_identifier_title, 7);
        sViewsWithIds.put(R.id.cumbernauld_bank_identifier_value, 8);
        sViewsWithIds.put(R.id.cumbernauld_account_number_title, 9);
        sViewsWithIds.put(R.id.cumbernauld_account_number_value, 10);
        sViewsWithIds.put(R.id.cumbernauld_payment_reference_title, 11);
        sViewsWithIds.put(R.id.cumbernauld_payment_reference_value, 12);
        sViewsWithIds.put(R.id.shipley_card, 13);
        sViewsWithIds.put(R.id.shipley_bank_account_title, 14);
        sViewsWithIds.put(R.id.shipley_bank_account_value, 15);
        sViewsWithIds.put(R.id.shipley_bank_identifier_title, 16);
        sViewsWithIds.put(R.id.shipley_bank_identifier_value, 17);
        sViewsWithIds.put(R.id.shipley_account_number_title, 18);
        sViewsWithIds.put(R.id.shipley_account_number_value, 19);
        sViewsWithIds.put(R.id.shipley_payment_reference_title, 20);
        sViewsWithIds.put(R.id.shipley_payment_reference_value, 21);
    }

    public OverseasPaymentsBinding(View root) {
        // 22 sizes the array: slot 0 for the root plus the 21 mapped ids.
        this(root, mapBindings(null, root, 22, null, sViewsWithIds));
    }
    private OverseasPaymentsBinding(View root, Object[] bindings) {
        // Only some slots become fields: slot 4 is firstCard, slot 13 is secondCard and slot 10 is
        // amountLabel. Slots 1, 3, 5, 7, 9, 14, 16 and 18 are found but not stored.
        super(null, root, (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[8], (PrimaryCardView) bindings[4], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[17], (PrimaryCardView) bindings[13], (TextView) bindings[20], (TextView) bindings[21]);
        ((ScrollView) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
        mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
