/*
 * Drives the confirm-payment screen. The constructor raises loading and starts the session fetch
 * through ConfirmPaymentRequestsKt, which is handed this view model. handlePaymentSessionResult
 * then clears loading, sets paymentInFlight and reports any error, either as a one-shot navigation
 * for an expired session or as an ErrorState. onConfirmPaymentClicked records the tap and audit
 * event, then starts payment creation. The click listener reads paymentInFlight to choose between
 * confirming and fetching the session again.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.confirmpayment;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dialogs.ErrorDisplay;
import app.dialogs.PaymentError;
import errors.PaymentErrors;

import app.events2.OneShot;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import result.ServerError;

import payments.state.ErrorState;

import kotlin.ranges.IntRange;

import app.api.config.ResponseRanges;

import app.analytics6.TapEventUrl;

import extensions.TaxTypeSpecificDataMappingKt;

import app.payment.PayByDebitOrCardPayment;
import app.payment.PaymentAnalyticsBase;
import app.payment.SessionStore;

import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createpayment.PaymentsCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetPaymentSessionCommand;
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.TaxTypeSpecificData;

/**
 * Loads the payment session as soon as it is created, then creates the payment when the user
 * confirms. Several pairs of fields point to the same MutableLiveData object, so writing to one is seen
 * through the other.
 */
public final class ConfirmPaymentViewModel extends ViewModel {
   /**
    * In the shown code this is only set to true, in handlePaymentSessionResult, whether or not
    * that result carried an error. The retry button confirms when it is true and fetches the
    * session again when it is false.
    */
   public boolean paymentInFlight;
   public final PayByDebitOrCardPayment analytics;
   public final PaymentsCommand createPaymentService;
   public final GetPaymentSessionCommand getSessionService;
   public final SessionStore taxTypeProvider;
   public final MutableLiveData mutablePaymentResult;
   public final MutableLiveData internalErrorNavigation;
   public final MutableLiveData mutableNavigation;
   public final MutableLiveData internalErrorEvents;
   public final MutableLiveData mutableEvents;
   public final MutableLiveData events;
   public final MutableLiveData mutableLoading;
   public final MutableLiveData loading;
   public final MutableLiveData mutableDialog;
   public final MutableLiveData internalErrorDialog;

   public ConfirmPaymentViewModel(PayByDebitOrCardPayment analytics, PaymentsCommand createPaymentService, GetPaymentSessionCommand getSessionService, SessionStore taxTypeProvider) {
      this.analytics = analytics;
      this.createPaymentService = createPaymentService;
      this.getSessionService = getSessionService;
      this.taxTypeProvider = taxTypeProvider;
      this.mutablePaymentResult = new MutableLiveData();
      // The same object as mutablePaymentResult, so observers of either one receive the ErrorState
      // posted after a failed session result.
      this.internalErrorNavigation = this.mutablePaymentResult;
      this.mutableNavigation = new MutableLiveData();
      // The same object as mutableNavigation, so the one-shot posted for an expired session
      // reaches observers of both.
      this.internalErrorEvents = this.mutableNavigation;
      this.mutableEvents = new MutableLiveData();
      this.events = this.mutableEvents;
      this.mutableLoading = new MutableLiveData();
      this.loading = this.mutableLoading;
      this.mutableDialog = new MutableLiveData();
      this.internalErrorDialog = this.mutableDialog;
      // Loading is set before the fetch so the screen starts in its progress state. The fetch is
      // started last, after every LiveData exists, because the request code is handed this view
      // model.
      this.loading.setValue(Boolean.TRUE);
      ConfirmPaymentRequestsKt.fetchPaymentSession(this);
   }

   public final void onConfirmPaymentClicked() {
      // The tax type may be null. In that case the analytics and audit calls are skipped, but the
      // payment is still created.
      MobilePaymentTaxType type = this.taxTypeProvider.getSessionTaxType();
      PayByDebitOrCardPayment analytics = this.analytics;
      if (type != null) {
         PaymentAnalyticsBase.trackTaxButtonTap$default(analytics, "confirm payment", "confirm payment", new TapEventUrl("/mobile/payments/payments", false), type, 16);
         String eventName;
         // Each tax type maps to its own audit event name. A type other than these two throws
         // NoWhenBranchMatchedException before any audit is logged or payment created.
         switch (type) {
            case SELF_ASSESSMENT:
               eventName = "makeSelfAssessmentPayment";
               break;
            case SIMPLE_ASSESSMENT:
               eventName = "makePelriZoPayment";
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         // Builds a single-entry map, taxType mapped to the type's auditTaxType, which goes out
         // with the DeepLinkTap event.
         Pair[] pairs = new Pair[1];
         TaxTypeSpecificData data = TaxTypeSpecificDataMappingKt.toTaxTypeSpecificData(type);
         pairs[0] = new Pair<>("taxType", data.auditTaxType);
         LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(pairs);
         analytics.auditClient.logEventWithDetails(map, "DeepLinkTap", eventName);
      }

      // Loading is raised before createPayment so the screen shows progress while the request
      // runs.
      this.mutableLoading.setValue(Boolean.TRUE);
      ConfirmPaymentRequestsKt.createPayment(this);
   }

   public final void handlePaymentSessionResult(ServerError error) {
      // Loading is cleared first, on every path, including the early return for an expired
      // session.
      this.mutableLoading.setValue(Boolean.FALSE);
      // This value is used only when the status code falls inside the server-error range.
      boolean serverError = true;
      this.paymentInFlight = true;
      SessionStore sessionStore = this.taxTypeProvider;
      if (error != null) {
         int statusCode = error.code;
         // HTTP 410 Gone: the payment session is no longer available
         if (statusCode == 410) {
            // The expired-session display supplies the title, message and retry button sent to
            // analytics. Unlike the general error path, this one includes a button.
            ErrorDisplay display = PaymentErrors.sessionExpired;
            MobilePaymentTaxType type = sessionStore.getSessionTaxType();
            Integer code = statusCode;
            int titleRes = display.titleRes;
            int bodyRes = display.messageRes;
            Integer buttonRes = display.retryButtonRes;
            this.analytics.showPaymentError(type, code, titleRes, bodyRes, buttonRes);
            // Posts a navigation one-shot and returns, so no ErrorState is posted for a 410.
            this.mutableNavigation.setValue(new OneShot(Unit.INSTANCE));
            return;
         }
      }

      IntRange serverErrors = ResponseRanges.serverErrorRange;
      Integer statusCode;
      if (error != null) {
         statusCode = error.code;
      } else {
         statusCode = null;
      }

      // For example, a code that lies inside ResponseRanges.serverErrorRange gives true. A code
      // outside that range, or a null error, gives false.
      boolean isServerError = statusCode == null || !serverErrors.contains(statusCode.intValue()) ? false : serverError;
      PaymentError paymentError = new PaymentError(isServerError);
      if (error != null) {
         MobilePaymentTaxType type = sessionStore.getSessionTaxType();
         Integer code = error.code;
         // Analytics are sent only when there is an error object, and they carry no retry button.
         this.analytics.showPaymentError(type, code, paymentError.titleRes, paymentError.messageRes, null);
      }

      this.mutablePaymentResult.setValue(new ErrorState(paymentError));
   }
}
