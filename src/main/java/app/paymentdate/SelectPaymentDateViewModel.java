package app.paymentdate;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import java.util.Date;
import java.util.List;

import app.clock.TimeProvider;
import app.collections.Preconditions;
import app.events2.OneShot;
import app.format.TextResources;
import app.lang.Unit;
import app.payment.PaymentSessionState;
import app.payment.SessionStore;
import app.runtime.Intrinsics;
import app.text.TextResource;

import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.deletefuturedate.DeleteFutureDateCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postpaymentdate.PostPaymentDateCommand;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.common.domain.MobilePayment;

public final class SelectPaymentDateViewModel extends ViewModel {
   public final EventAuditViewModel analytics;
   public final SessionStore paymentsSession;
   public final PaymentSessionState mobilePaymentsRepository;
   public final PostPaymentDateCommand postPaymentDateCommand;
   public final DeleteFutureDateCommand deleteFutureDateCommand;
   public final TimeProvider timeProvider;
   public final G_2 dateChangeEvents;
   public final G_2 viewStateEvents;
   public final G_2 viewStateLiveData;
   public final G_2 navigationEvents;
   public final G_2 navigationLiveData;
   public final G_2 errorEvents;
   public final G_2 errorLiveData;
   public final G_2 dismissEvents;
   public final G_2 dismissLiveData;
   public final G_2 snackbarEvents;
   public final G_2 snackbarLiveData;
   public final TextResource paymentDateAccessibilityText;
   public final TextResource payByDateMessage;
   /**
    * Public and mutable; updateViewState reads it, so set the chosen date before calling that
    * method.
    */
   public Date selectedDate;

   public SelectPaymentDateViewModel(EventAuditViewModel analytics, SessionStore paymentsSession, PaymentSessionState mobilePaymentsRepository, PostPaymentDateCommand postPaymentDateCommand, DeleteFutureDateCommand deleteFutureDateCommand, TimeProvider timeProvider) {
      super();
      this.analytics = analytics;
      this.paymentsSession = paymentsSession;
      this.mobilePaymentsRepository = mobilePaymentsRepository;
      this.postPaymentDateCommand = postPaymentDateCommand;
      this.deleteFutureDateCommand = deleteFutureDateCommand;
      this.timeProvider = timeProvider;
      this.dateChangeEvents = new G_2();
      this.viewStateEvents = new G_2();
      // Not a copy: viewStateLiveData and viewStateEvents name the same G_2 object, and so do the
      // other LiveData and Events pairs below.
      this.viewStateLiveData = this.viewStateEvents;
      this.navigationEvents = new G_2();
      this.navigationLiveData = this.navigationEvents;
      this.errorEvents = new G_2();
      this.errorLiveData = this.errorEvents;
      this.dismissEvents = new G_2();
      this.dismissLiveData = this.dismissEvents;
      this.snackbarEvents = new G_2();
      this.snackbarLiveData = this.snackbarEvents;
      int accessibilityTextId = R$string.select_payment_date_accessibility;
      Date now = new Date();
      MobilePayment payment = (MobilePayment)mobilePaymentsRepository.mobilePayment;
      Date paymentDueDate;
      if (payment != null) {
         paymentDueDate = payment.getPaymentDueDate();
      } else {
         paymentDueDate = null;
      }
      Intrinsics.s(paymentDueDate);
      // Argument order matters to the accessibility text: current time first, then the payment due
      // date.
      List dates = Preconditions.collectionOf(new Date[]{now, paymentDueDate});
      this.paymentDateAccessibilityText = new TextResource(accessibilityTextId, dates, 4);
      int payByTextId = R$string.mobile_payments_payment_date_pay_by;
      payment = (MobilePayment)mobilePaymentsRepository.mobilePayment;
      Date payByDueDate;
      if (payment != null) {
         payByDueDate = payment.getPaymentDueDate();
      } else {
         payByDueDate = null;
      }
      Intrinsics.s(payByDueDate);
      this.payByDateMessage = new TextResource(payByTextId, payByDueDate, null);
      // selectedDate starts at construction time, so the first state shows today's date until
      // another is chosen.
      TextResource paymentDate = TextResources.toPlaceholder(this.selectedDate = new Date());
      // The initial ViewState reuses the same due-date and accessibility texts that
      // updateViewState passes later.
      this.viewStateLiveData.g(new ViewState(paymentDate, this.payByDateMessage, this.paymentDateAccessibilityText));
   }

   /**
    * Only the payment date changes between states; both other texts are built once in the
    * constructor and reused.
    */
   public final void updateViewState() {
      // The dismiss event is sent before the new view state.
      this.dismissEvents.g(new OneShot(Unit.a));
      this.viewStateEvents.g(new ViewState(TextResources.toPlaceholder(this.selectedDate), this.payByDateMessage, this.paymentDateAccessibilityText));
   }
}
