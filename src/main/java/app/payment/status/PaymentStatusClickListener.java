/*
 * Handles clicks on the payment-status screen by index. Index 1 reopens the payment page saved in
 * the session store. Index 0 and any other index ask the fragment's view model to work out the
 * next step through updateActions.
 */
package app.payment.status;

import app.analytics4.StringUtils;

import android.view.View;

import app.properties.PropertyReference;

import uk.gov.ralvavo.ptcalc.presentation.main.payments.paymentstatus.PaymentStatusFragment;

import app.checks.NullChecks;

public final class PaymentStatusClickListener implements View.OnClickListener {
    public final int index;
    public final PaymentStatusFragment fragment;

    public PaymentStatusClickListener(PaymentStatusFragment fragment, int index) {
        super();
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        PaymentStatusFragment fragment = this.fragment;
        // Case 0 and the default case do the same thing; only index 1 differs.
        switch(index) {
            case 0: {
                // The fragment is checked against null before getViewModel is called on it.
                NullChecks.checkParameterNotNull(fragment, "this$0");
                PropertyReference[] properties = PaymentStatusFragment.bindingProperties;
                fragment.getViewModel().updateActions();
                return;
            }
            case 1: {
                NullChecks.checkParameterNotNull(fragment, "this$0");
                PropertyReference[] properties = PaymentStatusFragment.bindingProperties;
                PaymentStatusViewModel viewModel = fragment.getViewModel();
                // The URL comes from the session store's preferences under "paymentUrl"; when none
                // is saved, the click does nothing.
                String url = viewModel.sessionStore.preferences.getString("paymentUrl", null);
                if(url != null) {
                    // The URL is handed to the view model's urlEvents through
                    // StringUtils.postEvent.
                    StringUtils.postEvent(url, viewModel.urlEvents);
                }
                return;
            }
            default: {
                PropertyReference[] properties = PaymentStatusFragment.bindingProperties;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                fragment.getViewModel().updateActions();
                return;
            }
        }
    }
}
