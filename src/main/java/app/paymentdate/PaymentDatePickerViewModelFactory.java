package app.paymentdate;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import app.clock.TimeProvider;
import app.data.Repository;
import app.di.ObjectFactory;
import app.di.ServiceFactory;
import app.inject.Provider;
import app.payment.PaymentSessionState;
import app.payment.SessionStore;
import app.runtime.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.deletefuturedate.DeleteFutureDateCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postpaymentdate.PostPaymentDateCommand;

/**
 * Builds SelectPaymentDateViewModel from six providers.
 */
public final class PaymentDatePickerViewModelFactory implements h0_2 {
   public final Provider analytics;
   public final Provider paymentsSessionRepository;
   public final Provider mobilePaymentsPaymentRepository;
   public final Provider postPaymentDateCommand;
   public final Provider deleteFutureDateCommand;
   public final Provider timeProvider;

   /**
    * Each parameter is stored in a Provider field, so these types must be Provider subtypes for
    * the assignments to compile.
    */
   public PaymentDatePickerViewModelFactory(ObjectFactory analytics, ServiceFactory paymentsSessionRepository, Repository mobilePaymentsPaymentRepository, ObjectFactory postPaymentDateCommand, ObjectFactory deleteFutureDateCommand, ServiceFactory timeProvider) {
      Intrinsics.v(analytics, "analytics");
      Intrinsics.v(paymentsSessionRepository, "paymentsSessionRepository");
      Intrinsics.v(mobilePaymentsPaymentRepository, "mobilePaymentsPaymentRepository");
      Intrinsics.v(postPaymentDateCommand, "postPaymentDateCommand");
      Intrinsics.v(deleteFutureDateCommand, "deleteFutureDateCommand");
      Intrinsics.v(timeProvider, "timeProvider");
      super();
      this.analytics = analytics;
      this.paymentsSessionRepository = paymentsSessionRepository;
      this.mobilePaymentsPaymentRepository = mobilePaymentsPaymentRepository;
      this.postPaymentDateCommand = postPaymentDateCommand;
      this.deleteFutureDateCommand = deleteFutureDateCommand;
      this.timeProvider = timeProvider;
   }

   @Override
   public final ViewModel a(Class modelClass) {
      Object provided = this.analytics.get();
      Intrinsics.u(provided, "get(...)");
      // A provider returning another type fails this cast with ClassCastException.
      EventAuditViewModel analytics = (EventAuditViewModel)provided;
      provided = this.paymentsSessionRepository.get();
      Intrinsics.u(provided, "get(...)");
      SessionStore paymentsSession = (SessionStore)provided;
      provided = this.mobilePaymentsPaymentRepository.get();
      Intrinsics.u(provided, "get(...)");
      PaymentSessionState mobilePaymentsRepository = (PaymentSessionState)provided;
      provided = this.postPaymentDateCommand.get();
      Intrinsics.u(provided, "get(...)");
      PostPaymentDateCommand postPaymentDateCommand = (PostPaymentDateCommand)provided;
      provided = this.deleteFutureDateCommand.get();
      Intrinsics.u(provided, "get(...)");
      DeleteFutureDateCommand deleteFutureDateCommand = (DeleteFutureDateCommand)provided;
      provided = this.timeProvider.get();
      Intrinsics.u(provided, "get(...)");
      TimeProvider timeProvider = (TimeProvider)provided;
      return new SelectPaymentDateViewModel(analytics, paymentsSession, mobilePaymentsRepository, postPaymentDateCommand, deleteFutureDateCommand, timeProvider);
   }
}
