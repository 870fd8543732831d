/*
 * Prepares the simple assessment help screen state in its constructor. It copies four URLs from
 * the startup URL holder, leaves two event channels empty, and decides whether payment content
 * shows. That decision combines the outstanding receivable's amount owed with its due date checked
 * against the injected clock, and it is published once as a PaymentVisibility. Destination lists
 * the help topics with their navigation action ids.
 */
package app.pelrizo;

import kotlin.jvm.internal.Intrinsics;


import app.assessment.PelriZoReconciliation;
import app.clock.SystemClock2;
import app.data.PageFlowHolder;
import app.events2.OneShot;
import app.storage.PayableSelector;
import app.taxcalc.DateUtils;
import localisation.LocalisationPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;
import java.util.Date;

import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;

public final class PelriZoHelpViewModel extends ViewModel {
  public final PelriZoAnalytics analyticsClients;
  public final MutableLiveData<OneShot> assistantState;
  public final MutableLiveData<OneShot> assistantStateLive;
  public final LocalisationPreferences localisation;
  /**
   * Set before the constructor returns, so observers that attach later get a value straight away.
   */
  public final MutableLiveData<PaymentVisibility> paymentVisibility;
  /**
   * Each of the four URL fields is null whenever the holder has no state, and the plain and Cy
   * variants are kept separately.
   */
  public final String payeDigitalAssistantUrl;
  public final String payeDigitalAssistantUrlCy;
  public final String pelriZoEnquiriesUrl;
  public final String pelriZoEnquiriesUrlCy;
  public final MutableLiveData<OneShot> visibility;
  public final MutableLiveData<OneShot> visibilityData;

  /**
   * Calls setValue, so the model must be built on the main thread. Every input is read once here,
   * so a new model is needed to reflect changed data.
   */
  public PelriZoHelpViewModel(
      PelriZoAnalytics pelriZoAnalytics,
      PageFlowHolder urlsRepository,
      LocalisationPreferences localisationRepository,
      PayableSelector pelriZoRepository,
      SystemClock2 timeProviderSource) {
    boolean isOwed;
    this.analyticsClients = pelriZoAnalytics;
    this.localisation = localisationRepository;
    // visibility and visibilityData are the same MutableLiveData, as are assistantState and
    // assistantStateLive, so a value set through one name is seen through the other.
    MutableLiveData<OneShot> eventChannel = new MutableLiveData<>();
    this.visibility = eventChannel;
    this.visibilityData = eventChannel;
    MutableLiveData<OneShot> eventChannel2 = new MutableLiveData<>();
    this.assistantState = eventChannel2;
    this.assistantStateLive = eventChannel2;
    this.paymentVisibility = new MutableLiveData<>();
    // The holder's state is cast to StartupUrls on each of the four reads, so a state of another
    // type throws ClassCastException.
    StartupUrls startupUrls = (StartupUrls) urlsRepository.state;
    this.payeDigitalAssistantUrl = startupUrls == null ? null : startupUrls.getPayeDigitalAssistantUrl();
    StartupUrls startupUrls2 = (StartupUrls) urlsRepository.state;
    this.payeDigitalAssistantUrlCy = startupUrls2 == null ? null : startupUrls2.getPayeDigitalAssistantUrlCy();
    StartupUrls startupUrls3 = (StartupUrls) urlsRepository.state;
    this.pelriZoEnquiriesUrl = startupUrls3 == null ? null : startupUrls3.getPelriZoGeneralEnquiriesUrl();
    StartupUrls startupUrls4 = (StartupUrls) urlsRepository.state;
    this.pelriZoEnquiriesUrlCy = startupUrls4 == null ? null : startupUrls4.getPelriZoGeneralEnquiriesUrlCy();
    PelriZoReconciliation findOutstandingReceivable = pelriZoRepository.findOutstandingReceivable();
    boolean isDueLater = false;
    BigDecimal amountOwed = findOutstandingReceivable == null ? null : findOutstandingReceivable.totalAmountOwed;
    // A missing receivable or amount counts as not owed. Otherwise the amount is compared with
    // BigDecimal.ZERO through DateUtils.isGreaterThan.
    if (amountOwed == null) {
      isOwed = false;
    } else {
      BigDecimal zero = BigDecimal.ZERO;
      Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
      isOwed = DateUtils.isGreaterThan(amountOwed, zero);
    }
    Date date = findOutstandingReceivable != null ? findOutstandingReceivable.dueDate : null;
    // A null due date leaves isDueLater false. Otherwise it becomes true only when isBeforeCutoff
    // returns false for the due date.
    if (date != null && !DateUtils.isBeforeCutoff(date, timeProviderSource)) {
      isDueLater = true;
    }
    // Both conditions must hold, so an amount owed with no due date, or a due date with nothing
    // owed, hides payment content.
    this.paymentVisibility.setValue(new PaymentVisibility(isOwed && isDueLater));
  }

  /**
   * Help topics for a simple assessment, each mapped to the destination it opens (the technical problem report opens
   * by its deep link).
   */
  public enum Destination {
     PAYMENT_NOT_SHOWING(uk.gov.ralvavo.ptcalc.R.id.action_pelriZoHelpFragment_to_pelriZoHelpPaymentNotShowingFragment),
     WHY_YOU_OWE_MONEY(uk.gov.ralvavo.ptcalc.R.id.action_pelriZoHelpFragment_to_whyYouOweMoneyFragment),
     REPORT_TECHNICAL_PROBLEM(uk.gov.ralvavo.ptcalc.R.id.action_pelriZoHelpFragment_to_reportTechnicalProblem),
     BILL_QUERY(uk.gov.ralvavo.ptcalc.R.id.action_pelriZoHelpFragment_to_pelriZoHelpBillQueryFragment),
     UNABLE_TO_PAY(uk.gov.ralvavo.ptcalc.R.id.action_pelriZoHelpFragment_to_pelriZoHelpUnableToPayFragment),
     PAYMENTS_FROM_INCOME(uk.gov.ralvavo.ptcalc.R.id.action_pelriZoHelpFragment_to_pelriZoHelpPaymentsFromIncomeFragment);

     /**
      * Resource id of the navigation action that opens this topic.
      */
     public final int destinationId;

     private Destination(int destinationId) {
        this.destinationId = destinationId;
     }
  }
}
