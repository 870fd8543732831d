/*
 * Routes a tap on one of the employment screen's buttons to the fragment's view model, choosing
 * the action by an index fixed at construction.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment;


import kotlin.jvm.internal.Intrinsics;

import android.view.View;



import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler;

public final class PayeYourEmploymentClickListener implements View.OnClickListener {

    /**
     * 0 opens the tax-code link, 1 asks to update the employer, and any other value starts the
     * estimated-income update with false.
     */
    public final int $actionIndex;
    public final PayeYourEmploymentFragment fragment;

    public PayeYourEmploymentClickListener(PayeYourEmploymentFragment payeYourEmploymentFragment, int i) {
        this.$actionIndex = i;
        this.fragment = payeYourEmploymentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch ($actionIndex) {
            case 0:
                // Fails with an exception when the fragment reference is null, before getViewModel
                // is reached.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getViewModel().onButtonClicked(PayeLinkHandler.Link.UNDERSTAND_YOUR_TAX_CODE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                PayeYourEmploymentViewModel payeYourEmploymentViewModel = this.fragment.getViewModel();
                PayeYourEmploymentRequests.openUpdateEmployer(payeYourEmploymentViewModel);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getViewModel().onUpdateIncomeEstimateClicked(false);
                return;
        }
    }
}
