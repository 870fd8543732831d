/*
 * Turns a tap on one row of the missing-payment help screen into a clipboard copy. Each listener
 * holds the fragment and a fixed action code; on click it fetches the fragment's
 * PaymentMissingViewModel and either copies the stored reference itself or asks the view model to
 * copy a bank-detail string resource. Every branch ends with a OneShot posted on the view model's
 * navigationEvents, either directly or through copyText.
 */
package ixradex.bankdetails;

import android.view.View;

import app.clipboard.ClipboardCopier;
import app.events2.OneShot;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentmissing.FenteLinPaymentMissingFragment;

public final class BankDetailsClickListener implements View.OnClickListener {
    // Selects which bank detail a click copies
    public final int action;
    public final FenteLinPaymentMissingFragment fragment;

    /**
     * The action code is not validated here, so any value outside 0 to 3 falls into the default
     * branch.
     */
    public BankDetailsClickListener(FenteLinPaymentMissingFragment fenteLinPaymentMissingFragment, int i) {
        this.action = i;
        this.fragment = fenteLinPaymentMissingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String string;
        PaymentMissingViewModel viewModel;
        switch (this.action) {
            case 0: {
                // Fails fast if the listener was built with a null fragment, before getViewModel
                // is reached.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                viewModel = this.fragment.getViewModel();
                // The reference comes from the view model rather than a resource. It is copied
                // with the third argument true, while copyText passes false.
                String str = viewModel.reference;
                ((ClipboardCopier) viewModel.gateway).copyText(null, str, true);
                // This branch does not go through copyText, so it posts the navigation event
                // itself.
                viewModel.navigationEvents.setValue(new OneShot(Unit.INSTANCE));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                viewModel = this.fragment.getViewModel();
                string = this.fragment.getString(R.string.constants_hts_bank_details_account_name);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                viewModel.copyText(string);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                viewModel = this.fragment.getViewModel();
                string = this.fragment.getString(R.string.constants_hts_bank_details_sort_code);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                viewModel.copyText(string);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                viewModel = this.fragment.getViewModel();
                string = this.fragment.getString(R.string.constants_hts_bank_details_account_number);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                viewModel.copyText(string);
                return;
            }
            // Covers action 4 and any negative or larger code. For example, code 7 also copies the
            // account type.
            default: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                viewModel = this.fragment.getViewModel();
                string = this.fragment.getString(R.string.constants_hts_bank_details_account_type);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                viewModel.copyText(string);
                return;
            }
        }
    }
}
