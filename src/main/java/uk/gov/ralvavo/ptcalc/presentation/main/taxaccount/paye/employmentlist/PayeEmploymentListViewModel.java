package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentlist;

import app.analytics4.StringUtils;

import app.income.view.Income;
import app.income.view.IncomePayment;
import app.income.view.IncomeSummaries;
import app.income.view.PayeDefaultState;
import app.income.view.PayeSummary;

import app.payments.history.EmptyState;
import app.payments.history.ContentLoaded;
import app.payments.history.EventAnalyticsHolder;
import app.payments.history.NextTaxablePayment;
import app.payments.history.Payment;
import app.payments.history.TotalTaxableIncome;

import dalretra.PaymentsViewMapper;
import dalretra.PlaceholderBase;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import app.receiver.HolderRef;

import app.clipboard.ShareIntents;

import app.clock.SystemClock2;

import app.data.ScreenStateViewModel;

import binding.FragmentViewBindingProperty;

import analytics.CrashReportingClient;
import analytics.CrashlyticsRecorder;

import comparators.SortComparator;
import sorting.ListSorting;

import intrinsics.Intrinsics;
import formatting.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.d_2;

import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfCreator;

/**
 * Builds the PAYE employment list screen once, in the constructor, from the current PayeSummary
 * value; the screen does not update if that value changes later.
 */
public final class PayeEmploymentListViewModel extends ViewModel {
    public final G_2 _employments;
    public final G_2 _viewState;
    public final IncomeSummaries calculator;
    public final ScreenStateViewModel analytics;
    public final G_2 employmentsView;
    public final HolderRef preferences;
    public final SystemClock2 dateSource;
    public final G_2 contentView;
    public final EventAnalyticsHolder useCase;
    public final PdfCreator pdfGenerator;
    public final PlaceholderBase reportNamer;
    public final PayeDefaultState resultSource;
    public final PaymentsViewMapper formatter;

    public PayeEmploymentListViewModel(EventAnalyticsHolder eventAnalyticsHolder, PayeDefaultState payeDefaultState, PaymentsViewMapper paymentsViewMapper, PlaceholderBase placeholderBase, PdfCreator pdfCreator, HolderRef holderRef, SystemClock2 systemClock2, ScreenStateViewModel screenStateViewModel, IncomeSummaries incomeSummaries, CrashReportingClient crashReportingClient) {
        this.useCase = eventAnalyticsHolder;
        this.resultSource = payeDefaultState;
        this.formatter = paymentsViewMapper;
        this.reportNamer = placeholderBase;
        this.pdfGenerator = pdfCreator;
        this.preferences = holderRef;
        this.dateSource = systemClock2;
        this.analytics = screenStateViewModel;
        this.calculator = incomeSummaries;
        this._employments = new G_2();
        this.employmentsView = this._employments;
        this._viewState = new G_2();
        this.contentView = this._viewState;
        PayeSummary payeResult = getPayeResult();
        // With no PAYE summary, the screen shows the empty state and every later step is skipped;
        // the later null checks on the summary are therefore always non-null.
        if (payeResult == null) {
            ((CrashlyticsRecorder) crashReportingClient).recordException(PayeEmploymentListViewModel$1.INSTANCE);
            this.contentView.g(EmptyState.instance);
            return;
        }
        ArrayList payments = new ArrayList();
        PayeSummary payeResultForPayments = getPayeResult();
        List<Income> employments = payeResultForPayments != null ? payeResultForPayments.employments : null;
        if (employments != null) {
            for (Income income : employments) {
                Iterator<IncomePayment> it = income.payments.iterator();
                while (it.hasNext()) {
                    IncomePayment next = it.next();
                    // Each payment carries its employer name, so payments from different
                    // employments can be merged into one list.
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
        // Sorting is skipped for zero or one payment, since there is nothing to order.
        if (payments.size() > 1) {
            ListSorting.sortWith(payments, new SortComparator(22));
        }
        // The LinkedHashMap keeps the sorted order, so date groups appear in the order their first
        // payment was sorted. Payments with an equal Calendar key share one group.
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
        BigDecimal totalIncome = BigDecimal.ZERO;
        BigDecimal totalNationalInsurance = totalIncome;
        BigDecimal totalTax = totalNationalInsurance;
        if (employmentsForTotals != null) {
            for (Income income : employmentsForTotals) {
                // Year-to-date totals come from one chosen payment per employment, not from
                // summing every payment; employments with no payments add nothing. For example,
                // chosen year-to-date incomes of 12000 and 8000 give a total of 20000.
                if (!income.payments.isEmpty()) {
                    IncomePayment incomePayment = (IncomePayment) d_2.A1(income.payments);
                    BigDecimal amountYearToDate = incomePayment.amountYearToDate;
                    // A null year-to-date field is skipped, so it counts as zero rather than
                    // failing the sum.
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
        G_2 viewState = this._viewState;
        PayeSummary payeResultForNextPayments = getPayeResult();
        List<Income> employmentsForNextPayments = payeResultForNextPayments != null ? payeResultForNextPayments.employments : null;
        ArrayList nextPayments = new ArrayList();
        if (employmentsForNextPayments != null) {
            for (Income income : employmentsForNextPayments) {
                IncomePayment latestPayment = income.latestPayment;
                // Only a latest payment still marked as future becomes a "next payment" card; this
                // is the same payment left out of the history list above.
                if (latestPayment != null && latestPayment.futurePayment) {
                    BigDecimal amount = latestPayment.amount;
                    // Missing amounts stay null instead of being formatted, so the card can leave
                    // those fields blank.
                    String amountText = amount != null ? DateUtils.formatMoney(amount, false, 3) : null;
                    BigDecimal taxAmount = latestPayment.taxAmount;
                    String taxText = taxAmount != null ? DateUtils.formatMoney(taxAmount, true, 2) : null;
                    BigDecimal nationalInsuranceAmount = latestPayment.nationalInsuranceAmount;
                    nextPayments.add(new NextTaxablePayment(income.name, amountText, latestPayment.date, taxText, nationalInsuranceAmount != null ? DateUtils.formatMoney(nationalInsuranceAmount, true, 2) : null));
                }
            }
        }
        if (nextPayments.size() > 1) {
            ListSorting.sortWith(nextPayments, new SortComparator(23));
        }
        PayeSummary payeResultForTaxYear = getPayeResult();
        viewState.g(new ContentLoaded(FragmentViewBindingProperty.formatTaxYear(payeResultForTaxYear.taxYear), nextPayments, paymentsByDate, totalTaxableIncome));
    }

    public final String buildFileName(String extension, String prefix) {
        // The file name is the prefix plus today's formatted date, turned into a slug with hyphens
        // and then joined to the extension with a dot.
        return StringUtils.join(ShareIntents.toSlug(prefix.concat(DateUtils.formatDate(new Date())), "-"), ".", extension);
    }

    public final PayeSummary getPayeResult() {
        return (PayeSummary) this.resultSource.value;
    }
}
