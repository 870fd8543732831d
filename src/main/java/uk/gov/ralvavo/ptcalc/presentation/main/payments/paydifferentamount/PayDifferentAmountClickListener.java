package uk.gov.ralvavo.ptcalc.presentation.main.payments.paydifferentamount;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.protobuf.m0_2;

import app.events2.OneShot;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import kotlin.Pair;

import payment.ui.PayDifferentAmountViewModel;

import summary.PaymentSummary;

import app.analytics6.TapEventUrl;

import taxtypes.DateUtils;

import tracking.PaymentsAnalytics;
import tracking.ScreenAnalytics;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.TaxTypeSpecificData;

/**
 * Handles two buttons. mode 0 submits the amount that was typed in, and any other value opens the
 * payment plan link.
 */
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
            // The result of this call is not used. The ViewModel is looked up again wherever it is
            // needed.
            fragment.getViewModel();
            // validateAmount returns a message resource id for input it rejects, and null for
            // input it accepts.
            Integer amountError = PayDifferentAmountViewModel.validateAmount(String.valueOf(fragment.getBinding().amountInputLayout.getEditText().getText()));
            if (amountError != null) {
               fragment.getViewModel().amountError.g(amountError);
            } else {
               PayDifferentAmountViewModel viewModel = fragment.getViewModel();
               // The text is read again rather than reused from the check above.
               String amount = String.valueOf(fragment.getBinding().amountInputLayout.getEditText().getText());
               try {
                  // The amount is stored first, and navigation happens only if storing succeeds. A
                  // BigDecimal parse failure skips the navigation.
                  viewModel.amountStore.setAmount(new BigDecimal(amount));
                  viewModel.navigation.g(new OneShot(PayDifferentAmountViewModel$Destination.CHOOSE_HOW_TO_PAY));
               } catch (Exception e) {
                  // An amount that cannot be parsed is reported and the screen stays as it is
                  m0_2.g();
               }
            }
            return;
         }
         default: {
            PayDifferentAmountViewModel viewModel = fragment.getViewModel();
            Object value = viewModel.paymentSummary.value;
            // This assumes paymentSummary already holds a value. If it is null, reading
            // paymentPlanUrl throws.
            PaymentSummary summary = (PaymentSummary) value;
            MobilePaymentTaxType type = viewModel.taxTypeProvider.getSessionTaxType();
            PaymentsAnalytics analytics = viewModel.analytics;
            String url = summary.paymentPlanUrl;
            // Analytics need a session tax type, but the link is opened whether or not one is
            // present.
            if (type != null) {
               ScreenAnalytics.trackTap(analytics, "set up a payment plan", "manual payment", new TapEventUrl(url, true), type, 16);
               Pair[] pairs = new Pair[1];
               TaxTypeSpecificData data = DateUtils.getTaxTypeSpecificData(type);
               pairs[0] = new Pair<>("taxType", data.taxType);
               LinkedHashMap map = kotlin.collections.e_2.q1(pairs);
               analytics.tracker.logEvent(map, "DeepLinkTap", "setUpAPaymentPlan");
            }
            I4.b_2.r0(ViewModelKt.getViewModelScope(viewModel), null, null,
                  new PayDifferentAmountViewModel$onSetUpPaymentPlanClicked$1(viewModel, url, null), 3);
            return;
         }
      }
   }
}
