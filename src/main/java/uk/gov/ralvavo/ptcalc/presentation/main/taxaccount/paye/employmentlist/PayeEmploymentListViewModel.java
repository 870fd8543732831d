/*
 * Builds the PAYE employment list screen state once, in the constructor, from the PayeSummary held
 * in shared state. It flattens every employment's payments, sorts them and groups them by date. It
 * adds up year-to-date income, tax and National Insurance, and collects formatted upcoming
 * payments. All of this is published as PaymentsLoaded, or PaymentsFailed when no summary exists.
 * The other methods build share file names, log screen views and make callbacks for PDF and CSV
 * sharing.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentlist;

import app.income.view.Income;
import app.income.view.IncomePayment;
import app.income.view.IncomeSummaries;
import app.income.view.PayeDefaultState;
import app.income.view.PayeSummary;

import employments.PaymentsFailed;
import employments.PaymentsLoaded;
import app.payments.history.EventAnalyticsHolder;
import app.payments.history.NextTaxablePayment;
import app.payments.history.Payment;
import app.payments.history.TotalTaxableIncome;

import dalretra.PaymentsViewMapper;
import dalretra.PlaceholderBase;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.receiver.HolderRef;

import app.clipboard.ShareIntents;

import app.clock.SystemClock2;

import app.data.ScreenStateViewModel;

import taxyear.TaxYearFormatter;

import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;
import analytics.CrashlyticsRecorder;

import app.util.KeyComparator;

import kotlin.jvm.internal.Intrinsics;
import formatting.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfFactory;

public final class PayeEmploymentListViewModel extends ViewModel {
    /**
     * viewEmployments is the same LiveData instance as this field.
     */
    public final MutableLiveData<Object> mutableViewEmployments;
    public final MutableLiveData<Object> _viewState;
    public final IncomeSummaries calculator;
    public final ScreenStateViewModel analytics;
    public final MutableLiveData<Object> viewEmployments;
    public final HolderRef preferences;
    public final SystemClock2 dateSource;
    /**
     * contentView is the same LiveData instance as _viewState, so a value set through either is
     * seen by both.
     */
    public final MutableLiveData<Object> contentView;
    public final EventAnalyticsHolder useCase;
    public final PdfFactory pdfGenerator;
    public final PlaceholderBase reportNamer;
    public final PayeDefaultState resultSource;
    public final PaymentsViewMapper formatter;

    public PayeEmploymentListViewModel(EventAnalyticsHolder eventAnalyticsHolder, PayeDefaultState payeDefaultState, PaymentsViewMapper paymentsViewMapper, PlaceholderBase placeholderBase, PdfFactory pdfCreator, HolderRef holderRef, SystemClock2 systemClock2, ScreenStateViewModel screenStateViewModel, IncomeSummaries incomeSummaries, CrashReportingClient crashReportingClient) {
        this.useCase = eventAnalyticsHolder;
        this.resultSource = payeDefaultState;
        this.formatter = paymentsViewMapper;
        this.reportNamer = placeholderBase;
        this.pdfGenerator = pdfCreator;
        this.preferences = holderRef;
        this.dateSource = systemClock2;
        this.analytics = screenStateViewModel;
        this.calculator = incomeSummaries;
        this.mutableViewEmployments = new MutableLiveData();
        this.viewEmployments = this.mutableViewEmployments;
        this._viewState = new MutableLiveData();
        this.contentView = this._viewState;
        PayeSummary payeResult = getPayeResult();
        // A null summary ends construction after reporting it, so no payments, totals or next
        // payments are built.
        if (payeResult == null) {
            ((CrashlyticsRecorder) crashReportingClient).recordException(MissingPayeSummaryRepositoryErrorKt::missingPayeSummaryRepositoryError);
            this.contentView.setValue(PaymentsFailed.INSTANCE);
            return;
        }
        // Each IncomePayment becomes a Payment carrying its employment's name, so payments from
        // all employments sit in one list.
        ArrayList payments = new ArrayList();
        PayeSummary payeResultForPayments = getPayeResult();
        List<Income> employments = payeResultForPayments != null ? payeResultForPayments.employments : null;
        if (employments != null) {
            for (Income income : employments) {
                Iterator<IncomePayment> it = income.payments.iterator();
                while (it.hasNext()) {
                    IncomePayment next = it.next();
                    Payment payment = new Payment(next.date, next.amount, next.taxAmount, next.nationalInsuranceAmount, next.amountYearToDate, next.taxAmountYearToDate, next.nationalInsuranceAmountYearToDate, income.name);
                    IncomePayment incomePayment = income.latestPayment;
                    // The latest payment is left out while it still lies in the future
                    if (Intrinsics.areEqual(incomePayment, next) && (!Intrinsics.areEqual(incomePayment, next) || incomePayment.futurePayment)) {
                        continue;
                    }
                    payments.add(payment);
                }
            }
        }
        // Sorting is skipped for zero or one element.
        if (payments.size() > 1) {
            CollectionsKt.sortWith(payments, new KeyComparator(22));
        }
        // A LinkedHashMap keeps the sorted order of first appearance. Payments whose Calendar
        // dates are equal share one list. For example, three payments on two distinct dates give
        // two keys, one holding two payments.
        LinkedHashMap paymentsByDate = new LinkedHashMap();
        for (Object payment : payments) {
            Calendar date = ((Payment) payment).date;
            Object group = paymentsByDate.get(date);
            if (group == null) {
                group = new ArrayList();
                paymentsByDate.put(date, group);
            }
            ((List) group).add(payment);
        }
        PayeSummary payeResultForTotals = getPayeResult();
        List<Income> employmentsForTotals = payeResultForTotals != null ? payeResultForTotals.employments : null;
        // BigDecimal is immutable, so starting all three totals from the same ZERO is harmless;
        // each add returns a new value.
        BigDecimal totalIncome = BigDecimal.ZERO;
        BigDecimal totalNationalInsurance = totalIncome;
        BigDecimal totalTax = totalNationalInsurance;
        if (employmentsForTotals != null) {
            for (Income income : employmentsForTotals) {
                // Only the first entry of each employment's payments list counts, and null
                // year-to-date fields are skipped. For example, first entries with
                // amountYearToDate 1000 and 500 give totalIncome 1500.
                if (!income.payments.isEmpty()) {
                    IncomePayment incomePayment = (IncomePayment) CollectionsKt.first(income.payments);
                    BigDecimal amountYearToDate = incomePayment.amountYearToDate;
                    if (amountYearToDate != null) {
                        totalIncome = totalIncome.add(amountYearToDate);
                    }
                    BigDecimal nationalInsuranceYearToDate = incomePayment.nationalInsuranceAmountYearToDate;
                    if (nationalInsuranceYearToDate != null) {
                        totalNationalInsurance = totalNationalInsurance.add(nationalInsuranceYearToDate);
                    }
                    BigDecimal taxYearToDate = incomePayment.taxAmountYearToDate;
                    if (taxYearToDate != null) {
                        totalTax = totalTax.add(taxYearToDate);
                    }
                }
            }
        }
        boolean hasPaymentDiscrepancy = IncomeSummaries.hasPaymentDiscrepancy(employmentsForTotals);
        TotalTaxableIncome totalTaxableIncome = new TotalTaxableIncome(totalIncome, totalTax, totalNationalInsurance, hasPaymentDiscrepancy);
        MutableLiveData viewState = this._viewState;
        PayeSummary payeResultForNextPayments = getPayeResult();
        List<Income> employmentsForNextPayments = payeResultForNextPayments != null ? payeResultForNextPayments.employments : null;
        ArrayList nextPayments = new ArrayList();
        if (employmentsForNextPayments != null) {
            for (Income income : employmentsForNextPayments) {
                IncomePayment latestPayment = income.latestPayment;
                // Only a latest payment marked as future becomes a next payment; null amounts stay
                // null text rather than being formatted.
                if (latestPayment != null && latestPayment.futurePayment) {
                    BigDecimal amount = latestPayment.amount;
                    String amountText = amount != null ? DateUtils.formatAmount(amount, false, 3) : null;
                    BigDecimal taxAmount = latestPayment.taxAmount;
                    String taxText = taxAmount != null ? DateUtils.formatAmount(taxAmount, true, 2) : null;
                    BigDecimal nationalInsuranceAmount = latestPayment.nationalInsuranceAmount;
                    nextPayments.add(new NextTaxablePayment(income.name, amountText, latestPayment.date, taxText, nationalInsuranceAmount != null ? DateUtils.formatAmount(nationalInsuranceAmount, true, 2) : null));
                }
            }
        }
        // As above, a list of zero or one entry is left unsorted.
        if (nextPayments.size() > 1) {
            CollectionsKt.sortWith(nextPayments, new KeyComparator(23));
        }
        PayeSummary payeResultForTaxYear = getPayeResult();
        // Arguments are the formatted tax year, the upcoming payments, the date-grouped history
        // and the totals.
        viewState.setValue(new PaymentsLoaded(TaxYearFormatter.format(payeResultForTaxYear.taxYear), nextPayments, paymentsByDate, totalTaxableIncome));
    }

    public final String buildFileName(String extension, String prefix) {
        // The prefix and the formatted current date are joined, turned into a slug with "-" as the
        // separator, and given the extension after a dot, e.g. extension "pdf" ends the name in
        // ".pdf".
        return ShareIntents.toSlug(prefix.concat(dates.DateUtils.format(dates.DateUtils.convert(new Date()))), "-") + "." + extension;
    }

    /** The screen seen: its name in the app's analytics. */
    public final void trackScreen(String screenName) {
        this.useCase.eventAnalyticsClient.logScreenView(screenName);
    }

    /** What a PDF shared through the chooser logs: the chosen app. */
    public final Function1 createPdfCallback() {
        return new PdfSharedMediumHandler(this);
    }

    /** What a CSV shared through the chooser logs: the chosen app. */
    public final Function1 createCsvCallback() {
        return new CsvSharedMediumHandler(this);
    }

    public final PayeSummary getPayeResult() {
        // Read fresh on every call, so each caller sees the current shared state; null when no
        // summary is held.
        return (PayeSummary) this.resultSource.state;
    }
}
