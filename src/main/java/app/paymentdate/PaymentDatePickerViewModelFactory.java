/*
 * ViewModel factory that builds a SelectPaymentDateViewModel from six injected providers. Each
 * create call takes a fresh value from every provider in a fixed order. It checks that each value
 * is non-null, casts it to the expected type and passes all six to the view model constructor.
 */
package app.paymentdate;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.clock.Clock;
import javax.inject.Provider;
import app.payment.PaymentSessionState;
import app.payment.SessionStore;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.deletefuturedate.DeleteFutureDateCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postpaymentdate.PostPaymentDateCommand;

public final class PaymentDatePickerViewModelFactory implements ViewModelProvider.Factory {
   /**
    * The providers are raw, and each get result is cast in create, so a provider that yields the
    * wrong type fails there with ClassCastException.
    */
   public final Provider analytics;
   public final Provider paymentsSessionRepository;
   public final Provider mobilePaymentsPaymentRepository;
   public final Provider postPaymentDateCommand;
   public final Provider deleteFutureDateCommand;
   public final Provider timeProvider;

   public PaymentDatePickerViewModelFactory(Provider analytics, Provider paymentsSessionRepository, Provider mobilePaymentsPaymentRepository, Provider postPaymentDateCommand, Provider deleteFutureDateCommand, Provider timeProvider) {
      // All six must be non-null, or construction fails before any field is set.
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(paymentsSessionRepository, "paymentsSessionRepository");
      Intrinsics.checkNotNullParameter(mobilePaymentsPaymentRepository, "mobilePaymentsPaymentRepository");
      Intrinsics.checkNotNullParameter(postPaymentDateCommand, "postPaymentDateCommand");
      Intrinsics.checkNotNullParameter(deleteFutureDateCommand, "deleteFutureDateCommand");
      Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
      this.analytics = analytics;
      this.paymentsSessionRepository = paymentsSessionRepository;
      this.mobilePaymentsPaymentRepository = mobilePaymentsPaymentRepository;
      this.postPaymentDateCommand = postPaymentDateCommand;
      this.deleteFutureDateCommand = deleteFutureDateCommand;
      this.timeProvider = timeProvider;
   }

   @Override
   public final <T extends ViewModel> T create(Class<T> modelClass) {
      Object provided = this.analytics.get();
      // A null from any provider throws right after its get, so the providers after it are not
      // asked.
      Intrinsics.checkNotNullExpressionValue(provided, "get(...)");
      EventAuditViewModel analytics = (EventAuditViewModel)provided;
      provided = this.paymentsSessionRepository.get();
      Intrinsics.checkNotNullExpressionValue(provided, "get(...)");
      SessionStore paymentsSession = (SessionStore)provided;
      provided = this.mobilePaymentsPaymentRepository.get();
      Intrinsics.checkNotNullExpressionValue(provided, "get(...)");
      PaymentSessionState mobilePaymentsRepository = (PaymentSessionState)provided;
      provided = this.postPaymentDateCommand.get();
      Intrinsics.checkNotNullExpressionValue(provided, "get(...)");
      PostPaymentDateCommand postPaymentDateCommand = (PostPaymentDateCommand)provided;
      provided = this.deleteFutureDateCommand.get();
      Intrinsics.checkNotNullExpressionValue(provided, "get(...)");
      DeleteFutureDateCommand deleteFutureDateCommand = (DeleteFutureDateCommand)provided;
      provided = this.timeProvider.get();
      Intrinsics.checkNotNullExpressionValue(provided, "get(...)");
      Clock timeProvider = (Clock)provided;
      // Arguments follow the view model constructor's order: analytics, session, payment
      // repository, post command, delete command, clock.
      return (T) new SelectPaymentDateViewModel(analytics, paymentsSession, mobilePaymentsRepository, postPaymentDateCommand, deleteFutureDateCommand, timeProvider);
   }
}
