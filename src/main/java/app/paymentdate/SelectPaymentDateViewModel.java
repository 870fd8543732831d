/*
 * Holds the state of the payment date screen. At construction it reads the current payment's due
 * date and builds the due-date message and the accessibility text from it. It then starts the
 * selected date at the current time and publishes a first ViewState. Most LiveData fields are
 * exposed through a second field that refers to the same object, so a value set on one is observed
 * through the other. updateViewState and navigateToNextPage push new values to these streams.
 */
package app.paymentdate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Date;
import java.util.List;

import app.clock.Clock;
import kotlin.collections.CollectionsKt;
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent;
import app.util.DateUtils;
import kotlin.Unit;
import app.payment.PaymentSessionState;
import app.payment.SessionStore;
import kotlin.jvm.internal.Intrinsics;
import app.text.TextResource;

import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.deletefuturedate.DeleteFutureDateCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postpaymentdate.PostPaymentDateCommand;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.MobilePayment;
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

public final class SelectPaymentDateViewModel extends ViewModel {
   public final EventAuditViewModel analytics;
   public final SessionStore paymentsSession;
   public final PaymentSessionState mobilePaymentsRepository;
   public final PostPaymentDateCommand postPaymentDateCommand;
   public final DeleteFutureDateCommand deleteFutureDateCommand;
   public final Clock timeProvider;
   public final MutableLiveData<UiEvent<DatePickerViewState>> dateChangeEvents;
   public final MutableLiveData<ViewState> viewStateEvents;
   /**
    * This is the same object as viewStateEvents, assigned in the constructor. The navigation,
    * error, dismiss and snackbar fields are paired the same way.
    */
   public final MutableLiveData<ViewState> viewStateLiveData;
   public final MutableLiveData<UiEvent<Unit>> navigationEvents;
   public final MutableLiveData<UiEvent<Unit>> navigationLiveData;
   public final MutableLiveData<UiEvent<Object>> errorEvents;
   public final MutableLiveData<UiEvent<Object>> errorLiveData;
   public final MutableLiveData<UiEvent<Unit>> dismissEvents;
   public final MutableLiveData<UiEvent<Unit>> dismissLiveData;
   public final MutableLiveData snackbarEvents;
   public final MutableLiveData snackbarLiveData;
   public final TextResource paymentDateAccessibilityText;
   public final TextResource payByDateMessage;
   /**
    * Starts at the construction time. updateViewState formats whatever value this field holds when
    * it is called.
    */
   public Date selectedDate;

   public SelectPaymentDateViewModel(EventAuditViewModel analytics, SessionStore paymentsSession, PaymentSessionState mobilePaymentsRepository, PostPaymentDateCommand postPaymentDateCommand, DeleteFutureDateCommand deleteFutureDateCommand, Clock timeProvider) {
      super();
      this.analytics = analytics;
      this.paymentsSession = paymentsSession;
      this.mobilePaymentsRepository = mobilePaymentsRepository;
      this.postPaymentDateCommand = postPaymentDateCommand;
      this.deleteFutureDateCommand = deleteFutureDateCommand;
      this.timeProvider = timeProvider;
      this.dateChangeEvents = new MutableLiveData<>();
      this.viewStateEvents = new MutableLiveData<>();
      this.viewStateLiveData = this.viewStateEvents;
      this.navigationEvents = new MutableLiveData<>();
      this.navigationLiveData = this.navigationEvents;
      this.errorEvents = new MutableLiveData<>();
      this.errorLiveData = this.errorEvents;
      this.dismissEvents = new MutableLiveData<>();
      this.dismissLiveData = this.dismissEvents;
      this.snackbarEvents = new MutableLiveData<>();
      this.snackbarLiveData = this.snackbarEvents;
      int accessibilityTextId = R.string.select_payment_date_accessibility;
      Date now = new Date();
      // The repository's state must hold a payment with a due date. A null payment or a null due
      // date makes checkNotNull throw, and construction fails.
      MobilePayment payment = mobilePaymentsRepository.state;
      Date paymentDueDate;
      if (payment != null) {
         paymentDueDate = payment.getPaymentDueDate();
      } else {
         paymentDueDate = null;
      }
      Intrinsics.checkNotNull(paymentDueDate);
      // The accessibility text gets two arguments: the current time first and the due date second.
      List dates = CollectionsKt.listOf(new Date[]{now, paymentDueDate});
      this.paymentDateAccessibilityText = new TextResource(accessibilityTextId, dates, 4);
      int payByTextId = R.string.mobile_payments_payment_date_pay_by;
      // The state is read again here instead of reusing the earlier payment, and it must still
      // hold a due date.
      payment = mobilePaymentsRepository.state;
      Date payByDueDate;
      if (payment != null) {
         payByDueDate = payment.getPaymentDueDate();
      } else {
         payByDueDate = null;
      }
      Intrinsics.checkNotNull(payByDueDate);
      this.payByDateMessage = new TextResource(payByTextId, payByDueDate, null);
      // selectedDate is set to a new Date just before it is formatted, so the first view state
      // shows the current time.
      TextResource paymentDate = DateUtils.formatDate(this.selectedDate = new Date());
      // LiveData.setValue must run on the main thread, so this view model has to be created there.
      this.viewStateLiveData.setValue(new ViewState(paymentDate, this.payByDateMessage, this.paymentDateAccessibilityText));
   }

   public final void updateViewState() {
      // The dismiss event is set before the new view state, so active observers get the dismissal
      // first.
      this.dismissEvents.setValue(new UiEvent<>(Unit.INSTANCE));
      this.viewStateEvents.setValue(new ViewState(DateUtils.formatDate(this.selectedDate), this.payByDateMessage, this.paymentDateAccessibilityText));
   }

   /** Whether the date is being sent or cleared (the screen's progress bar). */
   public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
   /** The service's shutter (or an error with no details) for the date's request: the screen's full-screen error. */
   public final MutableLiveData<ShutteredState> shutterState = new MutableLiveData<>();

   /** On to the next page of the journey: the email for the confirmation. */
   public final void navigateToNextPage() {
      // Each call creates a new UiEvent. Observers read it through navigationLiveData, which is
      // the same object.
      this.navigationEvents.setValue(new UiEvent<>(Unit.INSTANCE));
   }
}
