/*
 * Computes the PAYE income summary for the chosen period and publishes it as LiveData.
 * getEmployments reads the stored PAYE summary's employment list and the selected filter. It then
 * passes the list either to updateSummary, which adds year-to-date totals, or to
 * updateSummaryForRange, which adds individual payments dated from startDateFor up to the clock's
 * current date. Both set summaryState to a PayeIncomeState when taxable income is above zero, and
 * to the shared no-income state otherwise. onFilterSelected stores a new filter and recomputes at
 * once; the filter starts as SINCE_6_APRIL.
 */
package paye.summary;

import app.income.view.Income;
import app.income.view.IncomePayment;
import app.income.view.PayeDefaultState;
import app.income.view.PayeSummary;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clock.SystemClock2;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentsummary.PayeSummaryFilter;

public final class PayeSummaryViewModel extends ViewModel {

    public final PayeSummaryAnalytics analytics;
    public final PayeDefaultState payeSummaryRepository;
    public final FeatureRepository featureRepository;
    public final SystemClock2 timeProvider;

    /**
     * summaryResult is the same LiveData object as summaryState, and filterResult the same as
     * filterSelection; the second name in each pair is only another reference.
     */
    public final MutableLiveData summaryState;
    public final MutableLiveData summaryResult;

    public final MutableLiveData filterSelection;
    public final MutableLiveData filterResult;

    public PayeSummaryViewModel(PayeSummaryAnalytics analytics, PayeDefaultState payeSummaryRepository, FeatureRepository featureRepository, SystemClock2 timeProvider) {
        this.analytics = analytics;
        this.payeSummaryRepository = payeSummaryRepository;
        this.featureRepository = featureRepository;
        this.timeProvider = timeProvider;
        this.summaryState = new MutableLiveData();
        this.summaryResult = this.summaryState;
        this.filterSelection = new MutableLiveData();
        this.filterResult = this.filterSelection;
        // Setting the value through filterResult also sets filterSelection, so getEmployments sees
        // SINCE_6_APRIL before any user choice. Because this uses setValue, the view model must be
        // built on the main thread.
        this.filterResult.setValue(PayeSummaryFilter.SINCE_6_APRIL);
    }

    /** The summary card for the stored PAYE summary's employments, over the selected period. */
    public final void getEmployments() {
        // A null stored summary leaves employments null, which both update methods treat as no
        // income.
        PayeSummary summary = (PayeSummary) this.payeSummaryRepository.state;
        List employments = summary != null ? summary.employments : null;
        PayeSummaryFilter filter = (PayeSummaryFilter) this.filterSelection.getValue();
        // Since 6 April is the tax year to date; the other periods count their own payments.
        if (filter == null || filter == PayeSummaryFilter.SINCE_6_APRIL) {
            updateSummary(employments);
        } else {
            // The range ends at the time provider's current date, whereas hasFuturePayments
            // compares against the system clock.
            updateSummaryForRange(employments, startDateFor(this, filter), this.timeProvider.currentDate());
        }
    }

    /** A period chosen in the drop-down (its position in PayeSummaryFilter's order). */
    public final void onFilterSelected(int position) {
        // position indexes PayeSummaryFilter.values(), so the drop-down order must match the enum
        // order. A position outside the enum throws ArrayIndexOutOfBoundsException before anything
        // is stored.
        this.filterSelection.setValue(PayeSummaryFilter.values()[position]);
        getEmployments();
    }

    // Start of the filter's period, at midnight
    public static Calendar startDateFor(PayeSummaryViewModel viewModel, PayeSummaryFilter filter) {
        Calendar calendar = Calendar.getInstance();
        int ordinal = filter.ordinal();
        // Field 5 is DAY_OF_MONTH. Ordinal 1 steps back 6 days, so together with today the range
        // spans 7 days; ordinal 2 moves to the 1st of this month; ordinal 3 steps back 29 days for
        // a 30-day span; any other ordinal keeps today. For example, on the 15th, ordinal 1 gives
        // the 9th.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    calendar.add(5, -29);
                }
            } else {
                calendar.set(5, 1);
            }
        } else {
            calendar.add(5, -6);
        }
        // Fields 13, 12, 11 and 14 are SECOND, MINUTE, HOUR_OF_DAY and MILLISECOND, so the start
        // falls at 00:00:00.000 and payments made earlier on that first day still count.
        calendar.set(13, 0);
        calendar.set(12, 0);
        calendar.set(11, 0);
        calendar.set(14, 0);
        return calendar;
    }

    /**
     * Each income with at least one payment contributes one set of year-to-date figures. For
     * example, first payments with taxable, tax and NI of 1000.0, 200.0, 100.0 and 500.0, 50.0,
     * 40.0 give 1500.0, 250.0 and 140.0, with an after-tax figure of 1500.0 minus 390.0, which is
     * 1110.0.
     */
    public final void updateSummary(List list) {
        boolean hasFuture = false;
        double taxableIncome;
        double nationalInsurancePaid;
        double incomeTaxPaid;
        if (list != null) {
            taxableIncome = 0.0f;
            nationalInsurancePaid = 0.0f;
            incomeTaxPaid = 0.0f;
            for (Income income : (List<Income>) list) {
                // Skipping empty payment lists keeps CollectionsKt.first from throwing
                // NoSuchElementException.
                if (!((Collection) income.payments).isEmpty()) {
                    List payments = income.payments;
                    if (hasFuturePayments(payments)) {
                        hasFuture = true;
                    }
                    // Year-to-date totals are read from the first payment
                    BigDecimal amountYearToDate = ((IncomePayment) CollectionsKt.first(payments)).amountYearToDate;
                    // A null year-to-date value adds nothing instead of failing.
                    if (amountYearToDate != null) {
                        // Sums are double, so large or many amounts keep their pennies before
                        // conversion back to BigDecimal.
                        taxableIncome += amountYearToDate.doubleValue();
                    }
                    BigDecimal nationalInsuranceYearToDate = ((IncomePayment) CollectionsKt.first(payments)).nationalInsuranceAmountYearToDate;
                    if (nationalInsuranceYearToDate != null) {
                        nationalInsurancePaid += nationalInsuranceYearToDate.doubleValue();
                    }
                    BigDecimal taxYearToDate = ((IncomePayment) CollectionsKt.first(payments)).taxAmountYearToDate;
                    if (taxYearToDate != null) {
                        incomeTaxPaid += taxYearToDate.doubleValue();
                    }
                }
            }
        } else {
            taxableIncome = 0.0f;
            nationalInsurancePaid = 0.0f;
            incomeTaxPaid = 0.0f;
        }
        MutableLiveData state = this.summaryState;
        // Only a positive taxable total produces an income state. A zero or negative total, or a
        // null list, gives the no-income state even when tax or NI figures are non-zero, and
        // hasFuture is then dropped.
        if (taxableIncome > 0.0f) {
            // String.valueOf keeps the double's short decimal form, e.g. 1234.5 becomes 1234.5,
            // not its full binary expansion.
            BigDecimal taxable = new BigDecimal(String.valueOf(taxableIncome));
            BigDecimal nationalInsurance = new BigDecimal(String.valueOf(nationalInsurancePaid));
            BigDecimal tax = new BigDecimal(String.valueOf(incomeTaxPaid));
            // After-tax is taxable income minus the sum of income tax and NI, computed in double
            // before conversion.
            BigDecimal afterTax = new BigDecimal(String.valueOf(taxableIncome - (incomeTaxPaid + nationalInsurancePaid)));
            state.setValue(new PayeIncomeState(taxable, tax, nationalInsurance, afterTax, hasFuture));
        } else {
            state.setValue(PayeSummaryNoIncomeState.emptyState);
        }
    }

    /**
     * Unlike updateSummary, this method examines every payment and adds its own amount, NI and tax
     * when its date lies between calendar's time and date, with both ends included. amount,
     * nationalInsuranceAmount and taxAmount must be non-null for counted payments, because
     * doubleValue is called on each. For example, with a start of the 9th at midnight and now on
     * the 15th, payments on the 9th and the 15th count, but one on the 8th does not.
     */
    public final void updateSummaryForRange(List list, Calendar calendar, Date date) {
        boolean hasFuture = false;
        double taxableIncome;
        double nationalInsurancePaid;
        double incomeTaxPaid;
        if (list != null) {
            taxableIncome = 0.0f;
            nationalInsurancePaid = 0.0f;
            incomeTaxPaid = 0.0f;
            for (Income income : (List<Income>) list) {
                // The future-payment flag checks every payment, whether or not it falls inside the
                // range.
                if (hasFuturePayments(income.payments)) {
                    hasFuture = true;
                }
                for (IncomePayment incomePayment : (List<IncomePayment>) income.payments) {
                    Date start = calendar.getTime();
                    Date paymentDate = incomePayment.date.getTime();
                    if (paymentDate.compareTo(start) >= 0 && paymentDate.compareTo(date) <= 0) {
                        taxableIncome = incomePayment.amount.doubleValue() + taxableIncome;
                        nationalInsurancePaid = incomePayment.nationalInsuranceAmount.doubleValue() + nationalInsurancePaid;
                        incomeTaxPaid = incomePayment.taxAmount.doubleValue() + incomeTaxPaid;
                    }
                }
            }
        } else {
            taxableIncome = 0.0f;
            nationalInsurancePaid = 0.0f;
            incomeTaxPaid = 0.0f;
        }
        MutableLiveData state = this.summaryState;
        if (taxableIncome > 0.0f) {
            BigDecimal taxable = new BigDecimal(String.valueOf(taxableIncome));
            BigDecimal nationalInsurance = new BigDecimal(String.valueOf(nationalInsurancePaid));
            BigDecimal tax = new BigDecimal(String.valueOf(incomeTaxPaid));
            // Subtracting NI and then tax gives the same after-tax figure as updateSummary, apart
            // from double rounding.
            BigDecimal afterTax = new BigDecimal(String.valueOf(taxableIncome - nationalInsurancePaid - incomeTaxPaid));
            state.setValue(new PayeIncomeState(taxable, tax, nationalInsurance, afterTax, hasFuture));
        } else {
            state.setValue(PayeSummaryNoIncomeState.emptyState);
        }
    }

    /**
     * Returns true when any payment's date is later than the moment each check creates with new
     * Date(). A null list, an empty list, or a list of only past or present payments gives false.
     */
    public final boolean hasFuturePayments(List list) {
        Collection collection;
        if (list != null) {
            collection = new ArrayList();
            for (Object payment : (Iterable) list) {
                Date time = ((IncomePayment) payment).date.getTime();
                if (time.after(new Date())) {
                    collection.add(payment);
                }
            }
        } else {
            collection = EmptyList.INSTANCE;
        }
        return !collection.isEmpty();
    }
}
