/*
 * Handles a tap on the pay-by-bank option. It reads the tax type and analytics helper from the
 * fragment's view model, logs a pay-by-bank event for Self Assessment only, then passes control to
 * the view model.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay;

import app.payment.PayByDebitOrCardPayment;

import android.view.View;

import java.util.LinkedHashMap;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

public final class PayByBankClickListener implements View.OnClickListener {
  public final int variant;
  public final ChooseHowToPayFragment fragment;

  public PayByBankClickListener(ChooseHowToPayFragment fragment, int variant) {
    this.variant = variant;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ChooseHowToPayViewModel chooseHowToPayViewModel = fragment.getViewModel();
    MobilePaymentTaxType taxType = chooseHowToPayViewModel.getTaxType();
    PayByDebitOrCardPayment analytics = chooseHowToPayViewModel.getAnalytics();
    // Only Self Assessment payments are reported to analytics.
    if (taxType == MobilePaymentTaxType.SELF_ASSESSMENT) {
      // The event carries an empty detail map with fixed category and action names.
      analytics.auditClient.logEventWithDetails(new LinkedHashMap(), "SelfAssessment", "payByBank");
    }
    // Runs for every tax type, after any logging.
    chooseHowToPayViewModel.onPayByBankClicked();
  }
}
