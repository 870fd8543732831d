/*
 * Turns an Income and its payments into the data for a previous-payments view. buildViewData sorts
 * the payments by date, newest first, and converts each one through toPreviousPayment. It then
 * takes the view's year-to-date totals from the first converted item. toPreviousPayment replaces
 * missing year-to-date figures with zero, so every item carries non-null year-to-date values.
 */
package dalretra;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.income.view.Income;
import app.income.view.IncomePayment;

import app.text.TextResource;

import uk.gov.ralvavo.ptcalc.common.R.string;

public final class PaymentsViewMapper {
    /**
     * Requires income.payments to hold at least one payment, because the totals are read from
     * items.get(0), which throws IndexOutOfBoundsException on an empty list. Example: payments
     * dated March and May give items [May, March], so May's year-to-date amounts fill the totals.
     */
    public static DalreTra buildViewData(Income income, TextResource taxYearText) {
        // Latest payment first: its year-to-date figures head the view.
        Iterable iterable = (Iterable) CollectionsKt.sortedWith(
                (Iterable) income.payments,
                (a, b) -> ((IncomePayment) b).date.compareTo(((IncomePayment) a).date));
        // sortedWith returns a List, so this yields its exact size; the 10 applies only to a
        // non-collection iterable and only sets the initial capacity.
        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList items = new ArrayList(size);
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            items.add(toPreviousPayment((IncomePayment) iterator.next()));
        }
        int headerTitle = string.previous_payments_header_title;
        String name = income.name;
        TextResource headerText = new TextResource(headerTitle, name, null);
        IncomePayment latestPayment = income.latestPayment;
        // latestItem comes from income.latestPayment rather than from the sort, so it can differ
        // from items.get(0); it is null when the income has no latest payment.
        PreviousPayment latestItem = latestPayment != null ? toPreviousPayment(latestPayment) : null;
        BigDecimal amountYearToDate = ((PreviousPayment) items.get(0)).amountYearToDate;
        BigDecimal taxAmountYearToDate = ((PreviousPayment) items.get(0)).taxAmountYearToDate;
        BigDecimal nationalInsuranceAmountYearToDate = ((PreviousPayment) items.get(0)).nationalInsuranceAmountYearToDate;
        String employerName = income.name;
        BigDecimal amount = income.amount;
        return new DalreTra(headerText, employerName, amount, taxYearText, latestItem, items, amountYearToDate, taxAmountYearToDate, nationalInsuranceAmountYearToDate, null);
    }

    /**
     * The three year-to-date fields default to BigDecimal.ZERO when null, so the not-null checks
     * that follow cannot fail. amount, taxAmount and nationalInsuranceAmount are copied unchanged,
     * whether null or not. Example: amountYearToDate null and taxAmountYearToDate 120.50 give 0
     * and 120.50.
     */
    public static PreviousPayment toPreviousPayment(IncomePayment payment) {
        Calendar date = payment.date;
        BigDecimal amountYearToDate = payment.amountYearToDate;
        BigDecimal amountYearToDateOrZero = amountYearToDate == null ? BigDecimal.ZERO : amountYearToDate;
        Intrinsics.checkNotNull(amountYearToDateOrZero);
        BigDecimal taxAmountYearToDate = payment.taxAmountYearToDate;
        BigDecimal taxAmountYearToDateOrZero = taxAmountYearToDate == null ? BigDecimal.ZERO : taxAmountYearToDate;
        Intrinsics.checkNotNull(taxAmountYearToDateOrZero);
        BigDecimal nationalInsuranceAmountYearToDate = payment.nationalInsuranceAmountYearToDate;
        BigDecimal nationalInsuranceAmountYearToDateOrZero = nationalInsuranceAmountYearToDate == null ? BigDecimal.ZERO : nationalInsuranceAmountYearToDate;
        Intrinsics.checkNotNull(nationalInsuranceAmountYearToDateOrZero);
        int bodyResId = string.paye_next_payment_body;
        // The body text gets the date as a Date, while the PreviousPayment keeps the original
        // Calendar.
        Date dateTime = payment.date.getTime();
        Intrinsics.checkNotNullExpressionValue(dateTime, "getTime(...)");
        TextResource dateText = new TextResource(bodyResId, dateTime, null);
        BigDecimal nationalInsuranceAmount = payment.nationalInsuranceAmount;
        boolean futurePayment = payment.futurePayment;
        BigDecimal amount = payment.amount;
        BigDecimal taxAmount = payment.taxAmount;
        return new PreviousPayment(date, amountYearToDateOrZero, taxAmountYearToDateOrZero, nationalInsuranceAmountYearToDateOrZero, amount, taxAmount, nationalInsuranceAmount, dateText, futurePayment);
    }
}
