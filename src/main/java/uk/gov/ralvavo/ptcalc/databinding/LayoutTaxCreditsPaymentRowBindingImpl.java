/*
 * Shows a payment's date as the title and its amount as the subtitle of an expanding row. The
 * dirty bits are 0x1 (model replaced or all properties changed), 0x2 (amount), 0x4 (date) and 0x8
 * (invalidateAll). onChangePaymentViewModel sets them, and executeBindings takes and clears them
 * under the lock before writing only the affected texts.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.expandable.ExpandingRowView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.TaxCreditsPaymentViewModel;

public class LayoutTaxCreditsPaymentRowBindingImpl extends LayoutTaxCreditsPaymentRowBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two multi-column rows carry no binding expressions, so they are found by id and go
        // to slots 1 and 2; slot 0 is the expanding row, which is also the root.
        sViewsWithIds.put(2131297267, 1);
        sViewsWithIds.put(2131297269, 2);
    }

    public LayoutTaxCreditsPaymentRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutTaxCreditsPaymentRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MultiColumnRowView) bindings[1]
            , (ExpandingRowView) bindings[0]
            , (MultiColumnRowView) bindings[2]
            );
        this.expandingRow.setTag(null);
        root.setTag(R$id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask of executeBindings, so it alone refreshes both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentViewModel((TaxCreditsPaymentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentViewModel(TaxCreditsPaymentViewModel PaymentViewModel, int fieldId) {
        // Field id 0 means every property changed; bit 0x1 is in both masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // payment amount
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // payment date
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids return false and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentViewModelPaymentAmount = null;
        java.lang.String paymentViewModelPaymentDate = null;
        TaxCreditsPaymentViewModel paymentViewModel = mPaymentViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the date, model and invalidate bits. An amount change (0x2) does not
            // match, so the title is neither read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (paymentViewModel != null) {
                        // read paymentViewModel.paymentDate
                        paymentViewModelPaymentDate = paymentViewModel.paymentDate;
                    }
            }
            // 0xb adds the amount bit 0x2 to the same two shared bits.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (paymentViewModel != null) {
                        // read paymentViewModel.paymentAmount
                        paymentViewModelPaymentAmount = paymentViewModel.paymentAmount;
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null model the subtitle is set to null.
            this.expandingRow.setSubtitle(paymentViewModelPaymentAmount);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.expandingRow.setTitle(paymentViewModelPaymentDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
