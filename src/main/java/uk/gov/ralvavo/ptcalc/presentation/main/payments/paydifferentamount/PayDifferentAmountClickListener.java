/*
 * One listener class handles two buttons on the pay-different-amount screen, with the mode chosen
 * at construction. Mode 0 checks the typed amount, then either posts a validation result or stores
 * the amount and asks for navigation to choose-how-to-pay. Any other mode reads the payment-plan
 * URL from the stored liabilities, records analytics when the tax type is known, and hands the URL
 * to a coroutine in the view model's scope.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.paydifferentamount;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.payment.PaymentAnalyticsBase;
import app.payment.PayByDebitOrCardPayment;
import app.selfassessment.summary.SelfAssessmentLiabilities;

import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

import app.events2.OneShot;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import kotlin.Pair;

import payment.ui.PayDifferentAmountViewModel;

import app.analytics6.TapEventUrl;

import extensions.TaxTypeSpecificDataMappingKt;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.TaxTypeSpecificData;

public final class PayDifferentAmountClickListener implements View.OnClickListener {
   public final int mode;
   public final PayDifferentAmountFragment fragment;

   public PayDifferentAmountClickListener(PayDifferentAmountFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      PayDifferentAmountFragment fragment = this.fragment;
      switch (mode) {
         case 0: {
            fragment.getViewModel();
            // A non-null result means the typed text was rejected. Only a null result lets the
            // amount through to parsing.
            Integer amountError = PayDifferentAmountViewModel.validateAmount(String.valueOf(fragment.getBinding().howMuchToPayInput.getEditText().getText()));
            if (amountError != null) {
               // The rejection result is written to the navigation LiveData, and submitted is left
               // unchanged.
               fragment.getViewModel().navigation.setValue(amountError);
            } else {
               PayDifferentAmountViewModel viewModel = fragment.getViewModel();
               String amount = String.valueOf(fragment.getBinding().howMuchToPayInput.getEditText().getText());
               try {
                  // If the text is not a plain decimal such as "12.50", the BigDecimal constructor
                  // throws before submitted is set. Navigation therefore happens only after the
                  // calculator has accepted the amount.
                  viewModel.calculator.updateAmount(new BigDecimal(amount));
                  viewModel.submitted.setValue(new OneShot(PayDifferentAmountViewModel.Destination.CHOOSE_HOW_TO_PAY));
               } catch (Exception e) {
                  // An amount that cannot be parsed is reported and the screen stays as it is
                  Timber.e(e);
               }
            }
            return;
         }
         default: {
            PayDifferentAmountViewModel viewModel = fragment.getViewModel();
            Object value = viewModel.paymentRepository.state;
            // This branch requires the repository state to hold SelfAssessmentLiabilities, because
            // the cast and the URL read both depend on it.
            SelfAssessmentLiabilities summary = (SelfAssessmentLiabilities) value;
            MobilePaymentTaxType type = viewModel.mapper.getSessionTaxType();
            PayByDebitOrCardPayment analytics = viewModel.analytics;
            // The URL is read once, so the analytics tap and the coroutine both use the same link.
            String url = summary.setUpPaymentPlanUrl;
            // When there is no session tax type, the analytics and audit calls are skipped, but
            // the payment-plan coroutine still runs.
            if (type != null) {
               PaymentAnalyticsBase.trackTaxButtonTap$default(analytics, "set up a payment plan", "manual payment", new TapEventUrl(url, true), type, 16);
               Pair[] pairs = new Pair[1];
               TaxTypeSpecificData data = TaxTypeSpecificDataMappingKt.toTaxTypeSpecificData(type);
               pairs[0] = new Pair<>("taxType", data.auditTaxType);
               LinkedHashMap map = MapsKt.linkedMapOf(pairs);
               analytics.auditClient.logEventWithDetails(map, "DeepLinkTap", "setUpAPaymentPlan");
            }
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared. The lambda passes its continuation so the suspending handler runs inside
            // that coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                  (scope, continuation) -> PayDifferentAmountViewModelOnSetUpPaymentPlanClickedKt.onSetUpPaymentPlanClicked(viewModel, url, continuation));
            return;
         }
      }
   }
}
