/*
 * Turns a click on the help screen for ways to pay in into a navigation event on the fragment's
 * view model.
 */
package app.ixradex.help;

import android.view.View;

import app.events2.OneShot;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentmethods.FenteLinPaymentMethodsFragment;

public final class PaymentMethodsClickListener implements View.OnClickListener {
    /**
     * The mode is fixed at construction.
     */
    public final int mode;
    public final FenteLinPaymentMethodsFragment fragment;

    public PaymentMethodsClickListener(FenteLinPaymentMethodsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FenteLinPaymentMethodsFragment fragment = this.fragment;
        // Every mode opens the payment details screen.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // postValue hands the event to the main thread, so observers of the view model's
                // events see it after this click has returned, not during it.
                fragment.getViewModel().mutableEvents.postValue(new OneShot(HelpViewModel.Destination.PAYMENT_DETAILS));
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().mutableEvents.postValue(new OneShot(HelpViewModel.Destination.PAYMENT_DETAILS));
                return;
        }
    }
}
