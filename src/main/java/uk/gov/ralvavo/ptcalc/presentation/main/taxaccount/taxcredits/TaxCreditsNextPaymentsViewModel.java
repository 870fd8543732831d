package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import analytics.AnalyticsTracker;
import app.clock.SystemClock2;
import app.account.model.PaymentHistory;
import app.account.model.TaxCreditPayment;
import app.account.model.TaxSummaryPage;
import app.account.model.User;
import app.text.TextValue;
import app.events2.OneShot;
import formatting.DateUtils;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import uk.gov.ralvavo.ptcalc.common.R;
import app.data.ScreenStateViewModel;

/**
 * Loads next payment state for both tax credit types and reports whether future payments exist.
 */
public final class TaxCreditsNextPaymentsViewModel extends ViewModel {

    public final ScreenStateViewModel repository;
    public final TaxCreditsAnalytics analytics;
    public final SystemClock2 timeProvider;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;
    public final MutableLiveData mutableError;
    public final MutableLiveData error;
    public boolean hasFuturePayments;

    public TaxCreditsNextPaymentsViewModel(final ScreenStateViewModel repository, final TaxCreditsAnalytics analytics, final SystemClock2 timeProvider) {
        this.repository = repository;
        this.analytics = analytics;
        this.timeProvider = timeProvider;
        final MutableLiveData ch;
        this.mutableState = ch = new MutableLiveData();
        this.state = ch;
        final MutableLiveData ch3;
        this.mutableError = ch3 = new MutableLiveData();
        this.error = ch3;
        // Every user the repository publishes rebuilds both payment cards.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> repository.state3.collect((FlowCollector) (value, c) -> {
                    if (value != null) {
                        showPayments(((User) value).taxCreditsSummary);
                    }
                    return Unit.INSTANCE;
                }, continuation));
    }

    /**
     * More payments are offered only while payments are enabled and two or more distinct payment
     * dates of either credit are still to come (a date both credits pay on counts once).
     */
    final void showPayments(TaxSummaryPage summary) {
        TaxCreditPaymentViewState child = buildNextPaymentState(summary.childTaxCredit, R.string.tax_credits_award_next_payment_child_tax_label);
        TaxCreditPaymentViewState working = buildNextPaymentState(summary.workingTaxCredit, R.string.tax_credits_award_next_payment_working_tax_label);
        boolean morePayments = false;
        if (summary.paymentsEnabled) {
            LinkedHashSet<Date> dates = new LinkedHashSet<>();
            for (PaymentHistory history : new PaymentHistory[]{summary.childTaxCredit, summary.workingTaxCredit}) {
                if (history != null) {
                    for (TaxCreditPayment payment : (List<TaxCreditPayment>) history.allPayments()) {
                        dates.add(payment.paymentDate);
                    }
                }
            }
            // By calendar days, as the other generation's copy (TaxCreditsNextPaymentsViewModel.kt) counts: a payment made
            // earlier today is still to come, one made yesterday (even less than a day ago) is not.
            Calendar today = Calendar.getInstance();
            today.setTime(timeProvider.currentDate());
            AnalyticsTracker.clearTime(today);
            int upcoming = 0;
            for (Date date : dates) {
                if (!date.before(today.getTime())) {
                    upcoming++;
                }
            }
            morePayments = upcoming > 1;
        }
        TaxCreditsViewState.ViewState viewState = new TaxCreditsViewState.ViewState(child, working, morePayments);
        mutableState.setValue(viewState);
        trackFuturePaymentsAvailability(morePayments);
    }

    /**
     * Returns null when there is no history or no next payment; otherwise n becomes the title
     * resource of the result.
     */
    public static TaxCreditPaymentViewState buildNextPaymentState(final PaymentHistory paymentHistory, final int n) {
        if ((paymentHistory != null ? paymentHistory.nextPayment() : null) == null) {
            return null;
        }
        final TaxCreditPayment nextPayment = paymentHistory.nextPayment();
        Objects.requireNonNull(nextPayment);
        final List payments = paymentHistory.upcomingPayments;
        final boolean empty = payments.isEmpty();
        int sameDateCount = 0;
        int oneOffCount;
        if (!empty) {
            // Count the one-off payments among those sharing the first payment date
            final Date firstDate = ((TaxCreditPayment) paymentHistory.sortedPayments().get(0)).paymentDate;
            oneOffCount = 0;
            for (TaxCreditPayment taxCreditPayment : (ArrayList<TaxCreditPayment>) paymentHistory.sortedPayments()) {
                if (Objects.equals(taxCreditPayment.paymentDate, firstDate)) {
                    if (taxCreditPayment.isOneOff) {
                        oneOffCount++;
                    }
                    continue;
                }
                break;
            }
        } else {
            // With no payments the count stays 0, so the frequency falls back to the early or
            // frequencyText.
            oneOffCount = 0;
        }
        final Date paymentDate2 = nextPayment.paymentDate;
        PaymentDateText paymentDateText2;
        if (oneOffCount > 0) {
            if (!payments.isEmpty()) {
                final Date firstDate = ((TaxCreditPayment) paymentHistory.sortedPayments().get(0)).paymentDate;
                final Iterator iterator = paymentHistory.sortedPayments().iterator();
                // Counts only the leading run of payments sharing the first date; next() is
                // evaluated before the date test, so the run ends at the first mismatch.
                while (iterator.hasNext() && Objects.equals(((TaxCreditPayment) iterator.next()).paymentDate, firstDate)) {
                    sameDateCount++;
                }
            }
            // Example: 1 flagged of 1 on the date gives the one-off text, 1 of 3 gives "includes
            // one-off payment", 2 or more gives the plural.
            final int frequencyText = oneOffCount == 1 && sameDateCount == 1 ? R.string.tax_credit_one_off_payment
                    : oneOffCount == 1 ? R.string.tax_credit_includes_one_off_payment
                    : R.string.tax_credit_includes_one_off_payments;
            paymentDateText2 = new PaymentDateText(R.string.tax_credits_award_next_payment_date_label, paymentDate2, new TextValue(null, frequencyText, 1));
        }
        else {
            final TaxCreditPayment nextPayment3 = paymentHistory.nextPayment();
            Objects.requireNonNull(nextPayment3);
            // An early next payment is labelled as paid early instead of using frequencyText.
            if (nextPayment3.isEarly) {
                paymentDateText2 = new PaymentDateText(R.string.tax_credits_award_next_payment_date_label, paymentDate2,
                        new TextValue(null, R.string.tax_credits_paid_early, 1));
            }
            else {
                final Integer frequencyText = paymentHistory.frequencyText;
                // With no frequencyText the label and frequency are both null, so only the date is
                // shown.
                paymentDateText2 = frequencyText == null ? new PaymentDateText(null, paymentDate2, null)
                        : new PaymentDateText(Integer.valueOf(R.string.tax_credits_award_next_payment_date_label), paymentDate2,
                        new TextValue(null, frequencyText, 1));
            }
        }
        // Amount and its description come from the next payment total, not from nextPayment
        // alone.
        return new TaxCreditPaymentViewState(n, DateUtils.formatAmount(paymentHistory.nextPaymentTotal().amount, true, 1),
                DateUtils.amountDescription(paymentHistory.nextPaymentTotal().amount), paymentDateText2);
    }

    /**
     * Sends a matching event to both the tracker and the event client for either outcome.
     */
    public final void trackFuturePaymentsAvailability(final boolean b) {
        if (b) {
            final TaxCreditsAnalytics analytics = this.analytics;
            analytics.analyticsClient.logAction("tax credit payments", "available", "future payments available");
            analytics.eventAnalyticsClient.logParamEvent("tcpayments_future_payments_available", null);
        }
        else {
            final TaxCreditsAnalytics analytics2 = this.analytics;
            analytics2.analyticsClient.logAction("tax credit payments", "not available", "future payments not available");
            analytics2.eventAnalyticsClient.logParamEvent("tcpayments_future_payments_not_available", null);
        }
    }

    // What the next payments card (TaxCreditsNextPaymentsFragment) calls besides the above.

    /** The signed-in user whose summary the cards show, null before it is fetched. */
    public final User getTaxCredits() {
        return (User) repository.state;
    }

    /** The view-more-payments button: the payment frequencies (string ids read by the screen) with the tap. */
    public final void trackViewMore(final String ctcFrequency, final String wtcFrequency) {
        analytics.analyticsClient.logAction("tax credit summary", "tap", "view more payments");
        analytics.eventAnalyticsClient.logParamEvent("tcsummary_view_more_payments", null);
        analytics.trackPayments(ctcFrequency, wtcFrequency);
    }

    /** Opens the upcoming payments: the screen navigates when this event (on error) is taken. */
    public final void showTaxCreditsUpcomingPayments() {
        mutableError.setValue(new OneShot(Unit.INSTANCE));
    }
}
