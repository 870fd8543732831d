/*
 * Handles every click on the bank transfer screen with one listener class, choosing the action
 * from the id given at construction. Ids 0 and 1 both run the pay-by-bank path through the
 * fragment's view model. Ids 2 to 4 copy the Shipley account name, sort code and account number.
 * Ids 5 and 6 copy the Cumbernauld account name and sort code, and any other id copies the
 * Cumbernauld account number. The view model is read from the fragment at click time, not held by
 * the listener.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer;

import I4.b_2;

import runtime.Intrinsics;

import android.view.View;

import androidx.lifecycle.K_2;

import app.payments.banktransfer.BankTransferViewModel;

import reflect.KProperty;

public final class BankTransferClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it alone decides which branch onClick takes.
     */
    public final int clickId;
    public final BankTransferFragment fragment;

    public BankTransferClickListener(BankTransferFragment bankTransferFragment, int clickId) {
        this.clickId = clickId;
        this.fragment = bankTransferFragment;
    }

    @Override
    public final void onClick(View view) {
        BankTransferFragment bankTransferFragment = this.fragment;
        switch (this.clickId) {
            case 0: {
                KProperty[] kPropertyArr = BankTransferFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(bankTransferFragment, "this$0");
                BankTransferViewModel viewModel = bankTransferFragment.getViewModel();
                // Case 1 repeats this call exactly, so ids 0 and 1 behave the same.
                b_2.r0(K_2.h(viewModel), null, null, new BankTransferViewModel$onPayByBankClicked$1(viewModel, null), 3);
                break;
            }
            case 1: {
                KProperty[] kPropertyArr = BankTransferFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(bankTransferFragment, "this$0");
                BankTransferViewModel viewModel = bankTransferFragment.getViewModel();
                b_2.r0(K_2.h(viewModel), null, null, new BankTransferViewModel$onPayByBankClicked$1(viewModel, null), 3);
                break;
            }
            case 2:
                KProperty[] kPropertyArr = BankTransferFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(bankTransferFragment, "this$0");
                // All six copy branches pass null and false after the CopyText constant; only the
                // constant differs.
                bankTransferFragment.getViewModel().copyToClipboard(BankTransferViewModel$CopyText.SHIPLEY_ACCOUNT_NAME, null, false);
                break;
            case 3:
                KProperty[] kPropertyArr2 = BankTransferFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(bankTransferFragment, "this$0");
                bankTransferFragment.getViewModel().copyToClipboard(BankTransferViewModel$CopyText.SHIPLEY_SORT_CODE, null, false);
                break;
            case 4:
                KProperty[] kPropertyArr3 = BankTransferFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(bankTransferFragment, "this$0");
                bankTransferFragment.getViewModel().copyToClipboard(BankTransferViewModel$CopyText.SHIPLEY_ACCOUNT_NUMBER, null, false);
                break;
            case 5:
                KProperty[] kPropertyArr4 = BankTransferFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(bankTransferFragment, "this$0");
                bankTransferFragment.getViewModel().copyToClipboard(BankTransferViewModel$CopyText.CUMBERNAULD_ACCOUNT_NAME, null, false);
                break;
            case 6: {
                KProperty[] kPropertyArr5 = BankTransferFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(bankTransferFragment, "this$0");
                bankTransferFragment.getViewModel().copyToClipboard(BankTransferViewModel$CopyText.CUMBERNAULD_SORT_CODE, null, false);
                break;
            }
            // Any id other than 0 to 6, including 7, negatives and large values, lands here and
            // copies the Cumbernauld account number.
            default: {
                KProperty[] kPropertyArr6 = BankTransferFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(bankTransferFragment, "this$0");
                bankTransferFragment.getViewModel().copyToClipboard(BankTransferViewModel$CopyText.CUMBERNAULD_ACCOUNT_NUMBER, null, false);
                break;
            }
        }
    }
}
