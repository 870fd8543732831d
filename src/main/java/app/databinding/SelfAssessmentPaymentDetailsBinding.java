/*
 * Binds a self-assessment payment-details layout of twenty-one slots: bank-transfer texts, a
 * pay-by-bank button, two sets of account rows, two help cards and an included error layout. The
 * public constructor maps the views, links the included binding and marks everything dirty.
 * Lifecycle owners, binding runs, pending checks and invalidation are passed on to the included
 * binding, and mDirtyFlags records whether it reported a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class SelfAssessmentPaymentDetailsBinding extends BonusBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 means the included error binding changed and bit 2 means a full invalidation; the
     * constructor holds -1 only briefly.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES = includedLayouts;
        // Views under slot 0, the root frame, include layout_self_assessment_error, whose binding
        // fills slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_self_assessment_error"}, new int[]{1}, new int[]{R.layout.layout_self_assessment_error});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Plain views take slots 2 to 20, after the root and the include slot.
        sparseIntArray.put(R.id.scroll_view, 2);
        sparseIntArray.put(R.id.payment_details_content, 3);
        sparseIntArray.put(R.id.payment_details_pay_by_bank_transfer_title, 4);
        sparseIntArray.put(R.id.payment_details_pay_by_bank_transfer_body_1, 5);
        sparseIntArray.put(R.id.payment_details_pay_by_bank_transfer_body_2, 6);
        sparseIntArray.put(R.id.payment_details_pay_by_bank_transfer_inset_text, 7);
        sparseIntArray.put(R.id.pay_by_bank_button, 8);
        sparseIntArray.put(R.id.cumbernauld_payment_details_title, 9);
        sparseIntArray.put(R.id.cumbernauld_account_name, 10);
        sparseIntArray.put(R.id.cumbernauld_sort_code, 11);
        sparseIntArray.put(R.id.cumbernauld_account_number, 12);
        sparseIntArray.put(R.id.cumbernauld_payment_reference, 13);
        sparseIntArray.put(R.id.shipley_payment_details_title, 14);
        sparseIntArray.put(R.id.shipley_account_name, 15);
        sparseIntArray.put(R.id.shipley_sort_code, 16);
        sparseIntArray.put(R.id.shipley_account_number, 17);
        sparseIntArray.put(R.id.shipley_payment_reference, 18);
        sparseIntArray.put(R.id.how_long_do_payments_take_button, 19);
        sparseIntArray.put(R.id.making_payments_from_overseas_button, 20);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its observers follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.viewModelLink.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // There are no expressions here, so after the flags are cleared the only work left is
        // running the included binding.
        executeBindingsOn(this.viewModelLink);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is asked outside the lock, once this binding's own flags are known
        // to be clear.
        if (this.viewModelLink.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public SelfAssessmentPaymentDetailsBinding(View root) {
        this(root, mapBindings(null, root, 21, INCLUDES, VIEW_IDS));
    }

    private SelfAssessmentPaymentDetailsBinding(View root, Object[] bindings) {
        // Slot 9, the cumbernauld title, is passed as a PrimaryCardView. Slot 1 is the included
        // error binding, the only argument of its type, which matches viewModelLink. Slot 14, the
        // shipley title, is neither passed nor cast.
        super(null, root, (MultiColumnRowView) bindings[10], (MultiColumnRowView) bindings[12], (PrimaryCardView) bindings[9], (MultiColumnRowView) bindings[13], (MultiColumnRowView) bindings[11], (ErrorContentBindingBase) bindings[1], (IconButtonCardView) bindings[19], (IconButtonCardView) bindings[20], (SecondaryButton) bindings[8], (TextView) bindings[6], (InsetTextView) bindings[7], (ScrollView) bindings[2], (MultiColumnRowView) bindings[15], (MultiColumnRowView) bindings[17], (MultiColumnRowView) bindings[18], (MultiColumnRowView) bindings[16]);
        // Checks the types of views that no field keeps.
        LinearLayout paymentDetailsContent = (LinearLayout) bindings[3];
        TextView payByBankTransferBody1 = (TextView) bindings[5];
        PrimaryCardView payByBankTransferTitle = (PrimaryCardView) bindings[4];
        // Every bit is set so that all state counts as dirty until invalidateAll() narrows it.
        this.mDirtyFlags = -1L;
        ErrorContentBindingBase errorContentBindingBase = this.viewModelLink;
        // Linking routes the included binding's rebind requests through this one; a null slot is
        // left unlinked.
        if (errorContentBindingBase != null) {
            setContainedBinding(errorContentBindingBase);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // The tag lets DataBindingUtil.getBinding return this binding for the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing 2 drops bit 1, because the full rebind below covers any earlier change in
            // the included binding.
            this.mDirtyFlags = 2L;
        }
        this.viewModelLink.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; for example, its change while 2 is
        // pending leaves the flags at 3.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((ErrorContentBindingBase) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBinding(ErrorContentBindingBase includedBinding, int fieldId) {
        // fieldId 0 is the library's BR._all, meaning the whole included binding changed; any
        // other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
