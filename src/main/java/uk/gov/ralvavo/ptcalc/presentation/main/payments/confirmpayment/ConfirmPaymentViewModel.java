package uk.gov.ralvavo.ptcalc.presentation.main.payments.confirmpayment;

import X7.g_2;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import errors.ErrorDisplay;
import errors.PaymentError;
import errors.PaymentErrors;

import app.events2.OneShot;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import network.ApiError;

import payments.state.ErrorState;

import ranges.StatusCodeSet;

import app.api.config.ResponseRanges;

import app.analytics6.TapEventUrl;

import taxtypes.DateUtils;

import tracking.PaymentsAnalytics;
import tracking.ScreenAnalytics;
import app.payment.SessionStore;

import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createpayment.CreatePaymentCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetPaymentSessionCommand;
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.TaxTypeSpecificData;

/**
 * Loads the payment session as soon as it is created, then creates the payment when the user
 * confirms. Several pairs of fields point to the same G_2 object, so writing to one is seen
 * through the other.
 */
public final class ConfirmPaymentViewModel extends ViewModel {
   public boolean paymentInFlight;
   public final PaymentsAnalytics analytics;
   public final CreatePaymentCommand createPaymentService;
   public final GetPaymentSessionCommand getSessionService;
   public final SessionStore taxTypeProvider;
   public final G_2 mutablePaymentResult;
   public final G_2 internalErrorNavigation;
   public final G_2 mutableNavigation;
   public final G_2 internalErrorEvents;
   public final G_2 mutableEvents;
   public final G_2 events;
   public final G_2 mutableLoading;
   public final G_2 loading;
   public final G_2 mutableDialog;
   public final G_2 internalErrorDialog;

   public ConfirmPaymentViewModel(PaymentsAnalytics analytics, CreatePaymentCommand createPaymentService, GetPaymentSessionCommand getSessionService, SessionStore taxTypeProvider) {
      this.analytics = analytics;
      this.createPaymentService = createPaymentService;
      this.getSessionService = getSessionService;
      this.taxTypeProvider = taxTypeProvider;
      this.mutablePaymentResult = new G_2();
      this.internalErrorNavigation = this.mutablePaymentResult;
      this.mutableNavigation = new G_2();
      this.internalErrorEvents = this.mutableNavigation;
      this.mutableEvents = new G_2();
      this.events = this.mutableEvents;
      this.mutableLoading = new G_2();
      this.loading = this.mutableLoading;
      this.mutableDialog = new G_2();
      this.internalErrorDialog = this.mutableDialog;
      // Writing through loading sets mutableLoading too, because both fields hold the same object.
      this.loading.g(Boolean.TRUE);
      I4.b_2.r0(ViewModelKt.getViewModelScope(this), null, null, new ConfirmPaymentViewModel$fetchPaymentSession$1(this, null), 3);
   }

   public final void onConfirmPaymentClicked() {
      MobilePaymentTaxType type = this.taxTypeProvider.getSessionTaxType();
      PaymentsAnalytics analytics = this.analytics;
      if (type != null) {
         // Analytics are recorded only when the session has a tax type. The payment request
         // further down is sent either way.
         ScreenAnalytics.trackTap(analytics, "confirm payment", "confirm payment", new TapEventUrl("/mobile/payments/payments", false), type, 16);
         String eventName;
         switch (type) {
            case SELF_ASSESSMENT:
               eventName = "makeSelfAssessmentPayment";
               break;
            case SIMPLE_ASSESSMENT:
               eventName = "makePelriZoPayment";
               break;
            // Only the two assessment types have an event name. Any other tax type throws here,
            // before loading is shown or the payment request starts.
            default:
               throw new NoWhenBranchMatchedException();
         }

         Pair[] pairs = new Pair[1];
         TaxTypeSpecificData data = DateUtils.getTaxTypeSpecificData(type);
         pairs[0] = new Pair<>("taxType", data.taxType);
         LinkedHashMap map = kotlin.collections.e_2.q1(pairs);
         analytics.tracker.logEvent(map, "DeepLinkTap", eventName);
      }

      this.mutableLoading.g(Boolean.TRUE);
      I4.b_2.r0(ViewModelKt.getViewModelScope(this), null, null, new ConfirmPaymentViewModel$onConfirmPaymentClicked$1(this, null), 3);
   }

   public final void handlePaymentSessionResult(ApiError error) {
      // Loading is cleared first on every path, including the early return for 410.
      this.mutableLoading.g(Boolean.FALSE);
      boolean serverError = true;
      // Set before any error handling, so after a failed fetch a retry tap confirms directly
      // instead of fetching again.
      this.paymentInFlight = true;
      SessionStore sessionStore = this.taxTypeProvider;
      if (error != null) {
         int statusCode = error.statusCode;
         // HTTP 410 Gone: the payment session is no longer available
         if (statusCode == 410) {
            // An expired session is reported as an error and leads to navigation, not an error
            // state on this screen. The navigation fires through mutableNavigation.
            ErrorDisplay display = PaymentErrors.sessionExpired;
            MobilePaymentTaxType type = sessionStore.getSessionTaxType();
            Integer code = statusCode;
            int titleRes = display.titleRes;
            int bodyRes = display.bodyRes;
            Integer buttonRes = display.buttonRes;
            this.analytics.showPaymentError(type, code, titleRes, bodyRes, buttonRes);
            this.mutableNavigation.g(new OneShot(g_2.a));
            return;
         }
      }

      StatusCodeSet serverErrors = ResponseRanges.serverErrorRange;
      Integer statusCode;
      if (error != null) {
         statusCode = error.statusCode;
      } else {
         statusCode = null;
      }

      // Only a status inside the server error range marks a server error. A null error or a code
      // outside the range, such as 404, gives false.
      boolean isServerError = statusCode == null || !serverErrors.contains(statusCode.intValue()) ? false : serverError;
      PaymentError paymentError = new PaymentError(isServerError);
      // A null error is not sent to analytics, but it still posts an ErrorState below.
      if (error != null) {
         MobilePaymentTaxType type = sessionStore.getSessionTaxType();
         Integer code = error.statusCode;
         this.analytics.showPaymentError(type, code, paymentError.titleRes, paymentError.bodyRes, null);
      }

      this.mutablePaymentResult.g(new ErrorState(paymentError));
   }
}
