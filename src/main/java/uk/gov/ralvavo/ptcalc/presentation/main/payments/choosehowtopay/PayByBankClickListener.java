package uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay;

import analytics.PaymentAnalytics;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import tracking.EventLogger;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

import util.Preconditions;

/**
 * Click handler for the pay by bank option; it logs analytics, then starts the view model's pay by
 * bank coroutine.
 */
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
    PaymentAnalytics analytics = chooseHowToPayViewModel.analytics;
    // Only Self Assessment payments are reported to analytics.
    if (taxType == MobilePaymentTaxType.SELF_ASSESSMENT) {
      EventLogger.logEvent(analytics.tracker, "SelfAssessment", "payByBank", null, 4);
    }
    // The coroutine runs in the view model scope, so it is cancelled when the view model is
    // cleared, not when the view goes away.
    Preconditions.launch(ViewModelKt.getViewModelScope(chooseHowToPayViewModel),
      null,
      null,
        new ChooseHowToPayViewModel$onPayByBankClicked$1(chooseHowToPayViewModel, null),
      3);
  }
}
