/*
 * Builds the payments screen state once, when constructed, from the repository's current summary;
 * later changes to the repository do not reach it. It joins previous and current employment rows,
 * turns each income payment into a Payment tagged with the employer name, sorts them, and groups
 * them by date in that sorted order. It sums the year-to-date totals from the rows and posts the
 * tax year label, the groups and the totals as one ViewState. The groups and the totals each read
 * the rows through their own call to collectTaxYearRows.
 */
package app.payments2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.income.view.Income;
import app.income.view.IncomePayment;
import app.income.view.IncomeSummaries;
import app.income.view.PayeSummary;

import app.payments.history.Payment;

import app.util.KeyComparator;

import paye.summary2.PreviousPayeSummaryRepository;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;


import app.text.TextResource;

import uk.gov.ralvavo.ptcalc.R;

public final class PaymentViewModel extends ViewModel {
    public final PreviousPayeSummaryRepository repository;
    public final PaymentClients analytics;
    public final IncomeSummaries payeHelper;
    /**
     * Set once in the constructor through setValue, which LiveData requires on the main thread, so
     * the view model must be created there.
     */
    public final MutableLiveData<ViewState> state = new MutableLiveData<>();

    public PaymentViewModel(
            final PreviousPayeSummaryRepository repository,
            final PaymentClients analytics,
            final IncomeSummaries payeHelper
    ) {
        this.repository = repository;
        this.analytics = analytics;
        this.payeHelper = payeHelper;

        final PayeSummary payeSummary = repository.state;
        final Integer taxYear = payeSummary != null ? payeSummary.taxYear : null;
        final TextResource taxYearRange = createTaxYearRangeResourceObject(taxYear);
        final ArrayList summaryRows = collectTaxYearRows();
        final List paymentSummaries = flattenIncomePaymentsIntoPaymentSummaries(summaryRows);
        // KeyComparator(24) fixes the sort order, and groupedPaymentsByDate keeps that order for
        // both the groups and the payments within each group.
        final Iterable sortedPayments = (Iterable) CollectionsKt.sortedWith(paymentSummaries, new KeyComparator(24));
        final LinkedHashMap paymentSummary = groupedPaymentsByDate(sortedPayments);
        // Rebuilds the row list instead of reusing summaryRows, so the repository state is read
        // again at this point.
        final PaymentTotalsViewState totalsViewState = calculatePaymentsTotalsViewState(collectTaxYearRows());

        state.setValue(new ViewState(taxYearRange, paymentSummary, totalsViewState));
    }

    private static TextResource createTaxYearRangeResourceObject(final Integer taxYear) {
        // A tax year of 100 gives the arguments "100" and "101". A null tax year gives "null" for
        // both, since String.valueOf on a null object returns that text and the increment is
        // skipped.
        final List formatArgs = ArraysKt.asList(new String[]{
                String.valueOf(taxYear),
                String.valueOf(taxYear != null ? taxYear + 1 : null)
        });

        return new TextResource(R.string.tax_date_range, formatArgs, 4);
    }

    // Previous employments followed by the current ones.
    public final ArrayList collectTaxYearRows() {
        // A null summary, or a null employment list, is treated as empty, so the result is empty
        // rather than null.
        final PayeSummary payeSummary = repository.state;
        final List employments = payeSummary != null ? payeSummary.employments : null;
        final Collection current = (Collection) (employments == null ? EmptyList.INSTANCE : employments);
        final List previousEmployments = payeSummary != null ? payeSummary.previousEmployments : null;

        // Builds a new list on each call, so callers may hold it without seeing later repository
        // changes.
        return (ArrayList) CollectionsKt.plus((Iterable) (previousEmployments == null ? EmptyList.INSTANCE : previousEmployments), current);
    }

    // Sums the year-to-date figures from the first payment of each income.
    private PaymentTotalsViewState calculatePaymentsTotalsViewState(final List taxYearRows) {
        // Checks a fresh row list rather than the argument; if there are no rows, the totals are
        // null, and ViewState hashes a null total as 0.
        if (collectTaxYearRows().isEmpty()) {
            return null;
        } else {
            BigDecimal totalAmount = BigDecimal.ZERO;
            Iterator itr = taxYearRows.iterator();
            BigDecimal totalIncomeTaxAmount = totalAmount;
            // All three totals start from the same ZERO instance; BigDecimal is immutable, so each
            // add makes a new value and the totals never affect one another.
            BigDecimal totalNationalInsuranceAmount = totalIncomeTaxAmount;


            while(itr.hasNext()) {
                final List rowPayments = ((Income)itr.next()).payments;

                // An income with no payments adds nothing. For one income whose first payment has
                // amountYearToDate 1000 and another with 500, totalAmount ends at 1500.
                if (!rowPayments.isEmpty()) {
                    final BigDecimal yearToDate = ((IncomePayment) CollectionsKt.first(rowPayments)).amountYearToDate;

                    // A null year-to-date figure is skipped rather than counted as zero, and each
                    // of the three figures is checked on its own.
                    if (yearToDate != null) {
                        final BigDecimal next = totalAmount.add(yearToDate);

                        Intrinsics.checkNotNullExpressionValue(next, "add(...)");
                        totalAmount = next;
                    }

                    final BigDecimal nichYearToDate = ((IncomePayment) CollectionsKt.first(rowPayments)).nationalInsuranceAmountYearToDate;

                    if (nichYearToDate != null) {
                        final BigDecimal next = totalNationalInsuranceAmount.add(nichYearToDate);
                        Intrinsics.checkNotNullExpressionValue(next, "add(...)");
                        totalNationalInsuranceAmount = next;
                    }

                    final BigDecimal taxYearToDate = ((IncomePayment) CollectionsKt.first(rowPayments)).taxAmountYearToDate;

                    if (taxYearToDate != null) {
                        final BigDecimal next = totalIncomeTaxAmount.add(taxYearToDate);
                        Intrinsics.checkNotNullExpressionValue(next, "add(...)");
                        totalIncomeTaxAmount = next;
                    }
                }
            }

            Intrinsics.checkNotNullExpressionValue(totalAmount, "element");
            Intrinsics.checkNotNullExpressionValue(totalIncomeTaxAmount, "element");
            Intrinsics.checkNotNullExpressionValue(totalNationalInsuranceAmount, "element");
            // getClass on payeHelper throws if it is null, even though hasPaymentDiscrepancy is
            // then called statically on IncomeSummaries.
            payeHelper.getClass();

            return new PaymentTotalsViewState(
                    totalAmount,
                    totalIncomeTaxAmount,
                    totalNationalInsuranceAmount,
                    IncomeSummaries.hasPaymentDiscrepancy(taxYearRows)
            );
        }
    }

    /**
     * Groups payments by Calendar key using Calendar.equals. The LinkedHashMap keeps the
     * first-seen order of dates, so payments p1 on A, p2 on A and p3 on B give A to [p1, p2], then
     * B to [p3].
     */
    private LinkedHashMap groupedPaymentsByDate(final Iterable sortedPayments) {
        final LinkedHashMap payments = new LinkedHashMap();

        for (Object element : sortedPayments) {
            final Calendar date = ((Payment)element).date;
            final Object list = payments.get(date);
            Object payment;

            if (list == null) {
                payment = new ArrayList();
                payments.put(date, payment);
            } else {
                payment = list;
            }

            ((List)payment).add(element);
        }

        return payments;
    }

    private List flattenIncomePaymentsIntoPaymentSummaries(final List incomes) {
        final List paymentSummaryList = new ArrayList();

        for (final Income income : (ArrayList<Income>) incomes) {
            final Iterable payments = income.payments;
            final int iterationSize = 10;
            // Presizes each income's list to the size of its payments if that is a Collection,
            // otherwise to 10.
            final int size = CollectionsKt.collectionSizeOrDefault(payments, iterationSize);
            final List paymentSummary = new ArrayList(size);

            for (final IncomePayment incomePayment : (Iterable<IncomePayment>) payments) {
                final Calendar date = incomePayment.date;
                final BigDecimal amountYearToDate = incomePayment.amountYearToDate;
                final BigDecimal taxAmountYearToDate = incomePayment.taxAmountYearToDate;
                final BigDecimal amount = incomePayment.amount;
                final BigDecimal taxAmount = incomePayment.taxAmount;
                final BigDecimal nationalInsuranceAmount = incomePayment.nationalInsuranceAmount;
                final BigDecimal nationalInsuranceAmountYearToDate = incomePayment.nationalInsuranceAmountYearToDate;
                final String employerName = income.name;

                // Each Payment carries its income's name as the employer, so payments from
                // different incomes remain distinguishable after flattening.
                paymentSummary.add(new Payment(date, amount, taxAmount, nationalInsuranceAmount, amountYearToDate, taxAmountYearToDate, nationalInsuranceAmountYearToDate, employerName));
            }

            // Incomes are appended in row order, previous employments first, and each income's
            // payments stay in their own order until the caller sorts them.
            paymentSummaryList.addAll(paymentSummary);
        }

        return paymentSummaryList;
    }
}
