/*
 * One listener class serves three buttons on the confirm-payment screen, and the integer mode
 * fixed at construction picks the button. Mode 0 asks the view model to create the payment. Mode 1
 * returns to the choose-how-to-pay screen. Any other mode is a retry: it either confirms or
 * requests the payment session again.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.confirmpayment;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;


import uk.gov.ralvavo.ptcalc.R;

public final class ConfirmPaymentClickListener implements View.OnClickListener {
   public final int mode;
   public final ConfirmPaymentFragment fragment;

   public ConfirmPaymentClickListener(ConfirmPaymentFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      ConfirmPaymentFragment fragment = this.fragment;
      switch (mode) {
         case 0: {
            fragment.getViewModel().onConfirmPaymentClicked();
            return;
         }
         case 1: {
            // Passing false keeps chooseHowToPayFragment on the stack and removes only the screens
            // above it, so the user lands on that screen.
            NavHostFragment.findNavController(fragment).popBackStack(R.id.chooseHowToPayFragment, false);
            return;
         }
         default: {
            ConfirmPaymentViewModel viewModel = fragment.getViewModel();
            // Confirm once the session result has arrived, otherwise fetch the session again
            if (viewModel.paymentInFlight) {
               viewModel.onConfirmPaymentClicked();
            } else {
               Boolean loading = Boolean.TRUE;
               // Loading is raised before the fetch so the screen shows progress until
               // handlePaymentSessionResult clears it.
               viewModel.mutableLoading.setValue(loading);
               ConfirmPaymentRequestsKt.fetchPaymentSession(viewModel);
            }
            return;
         }
      }
   }
}
