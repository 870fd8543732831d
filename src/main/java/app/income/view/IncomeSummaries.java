/*
 * Provides static checks that flag when summed payment amounts disagree with reported totals, plus
 * two drawable ids for donut colour keys. hasPaymentDiscrepancy works on Income records and their
 * IncomePayment lists. hasTotalDiscrepancy works on PreviousPayment entries against totals passed
 * in by the caller. Both compare with BigDecimal.compareTo, so scale does not matter: 12.5 and
 * 12.50 count as equal.
 */
package app.income.view;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import dalretra.PreviousPayment;
import uk.gov.ralvavo.ptcalc.R;

public final class IncomeSummaries {
    public static final int donutColor1Key = R.drawable.donut_color_1_key;
    public static final int donutColor2Key = R.drawable.donut_color_2_key;

    // Compares the summed payments of all incomes with the year-to-date figures of each income's payment
    public static boolean hasPaymentDiscrepancy(List list) {
        // All six running totals start at zero, so a null list, or one whose incomes have no
        // payments, yields equal totals and returns false.
        BigDecimal zero = BigDecimal.ZERO;

        BigDecimal totalAmountYearToDate = zero;
        BigDecimal totalTaxAmountYearToDate = zero;
        BigDecimal totalNationalInsuranceAmountYearToDate = zero;
        BigDecimal totalAmount = zero;
        BigDecimal totalTaxAmount = zero;
        BigDecimal totalNationalInsuranceAmount = zero;

        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                List payments = ((Income) it.next()).payments;

                // Only the first element of each payments list supplies year-to-date figures, so
                // the caller's list order decides which payment counts. An income with no payments
                // adds nothing to either side.
                if (!payments.isEmpty()) {
                    IncomePayment lastPayment = (IncomePayment) kotlin.collections.CollectionsKt.first(payments);
                    BigDecimal amountYearToDate = lastPayment.amountYearToDate;
                    // A null year-to-date value is skipped. That total then stays lower than the
                    // summed amounts whenever those payments are non-zero.
                    if (amountYearToDate != null) {
                        Intrinsics.checkNotNullExpressionValue(totalAmountYearToDate, "element");
                        totalAmountYearToDate = totalAmountYearToDate.add(amountYearToDate);
                        Intrinsics.checkNotNullExpressionValue(totalAmountYearToDate, "add(...)");
                    }
                    BigDecimal nationalInsuranceAmountYearToDate = lastPayment.nationalInsuranceAmountYearToDate;
                    if (nationalInsuranceAmountYearToDate != null) {
                        Intrinsics.checkNotNullExpressionValue(totalNationalInsuranceAmountYearToDate, "element");
                        totalNationalInsuranceAmountYearToDate = totalNationalInsuranceAmountYearToDate.add(nationalInsuranceAmountYearToDate);
                        Intrinsics.checkNotNullExpressionValue(totalNationalInsuranceAmountYearToDate, "add(...)");
                    }
                    BigDecimal taxAmountYearToDate = lastPayment.taxAmountYearToDate;
                    if (taxAmountYearToDate != null) {
                        Intrinsics.checkNotNullExpressionValue(totalTaxAmountYearToDate, "element");
                        totalTaxAmountYearToDate = totalTaxAmountYearToDate.add(taxAmountYearToDate);
                        Intrinsics.checkNotNullExpressionValue(totalTaxAmountYearToDate, "add(...)");
                    }
                }
                // Every payment is summed, including those flagged as future payments; nothing
                // filters on the flag. Example: amounts 200 and 100, where the first payment has
                // year-to-date 300, give 300 against 300, so pay shows no discrepancy.
                Iterator it3 = payments.iterator();
                while (it3.hasNext()) {
                    IncomePayment incomePayment = (IncomePayment) it3.next();
                    Intrinsics.checkNotNullExpressionValue(totalAmount, "element");
                    totalAmount = totalAmount.add(incomePayment.amount);
                    Intrinsics.checkNotNullExpressionValue(totalAmount, "add(...)");
                    Intrinsics.checkNotNullExpressionValue(totalTaxAmount, "element");
                    totalTaxAmount = totalTaxAmount.add(incomePayment.taxAmount);
                    Intrinsics.checkNotNullExpressionValue(totalTaxAmount, "add(...)");
                    Intrinsics.checkNotNullExpressionValue(totalNationalInsuranceAmount, "element");
                    totalNationalInsuranceAmount = totalNationalInsuranceAmount.add(incomePayment.nationalInsuranceAmount);
                    Intrinsics.checkNotNullExpressionValue(totalNationalInsuranceAmount, "add(...)");
                }
            }
        }

        Intrinsics.checkNotNullExpressionValue(totalAmount, "element");
        Intrinsics.checkNotNullExpressionValue(totalAmountYearToDate, "element");
        // The three checks each cover one figure: z for pay, z2 for tax, and the last comparison
        // for National Insurance.
        boolean z = totalAmount.compareTo(totalAmountYearToDate) != 0;

        Intrinsics.checkNotNullExpressionValue(totalTaxAmount, "element");
        Intrinsics.checkNotNullExpressionValue(totalTaxAmountYearToDate, "element");
        boolean z2 = totalTaxAmount.compareTo(totalTaxAmountYearToDate) != 0;
        Intrinsics.checkNotNullExpressionValue(totalNationalInsuranceAmount, "element");
        Intrinsics.checkNotNullExpressionValue(totalNationalInsuranceAmountYearToDate, "element");

        // Any single mismatch returns true; the third comparison runs only when the first two
        // matched.
        return z || z2 || totalNationalInsuranceAmount.compareTo(totalNationalInsuranceAmountYearToDate) != 0;
    }

    /**
     * Sums the three amounts over the given entries and checks them against the caller's totals.
     * An empty list returns true whenever any total is non-zero, and false when all are zero.
     */
    public static boolean hasTotalDiscrepancy(List payments, BigDecimal totalTaxableIncome, BigDecimal totalIncomeTaxPaid, BigDecimal totalNationalInsurancePaid) {
        Intrinsics.checkNotNullParameter(payments, "payments");
        Intrinsics.checkNotNullParameter(totalTaxableIncome, "totalTaxableIncome");
        Intrinsics.checkNotNullParameter(totalIncomeTaxPaid, "totalIncomeTaxPaid");
        Intrinsics.checkNotNullParameter(totalNationalInsurancePaid, "totalNationalInsurancePaid");

        BigDecimal zero = BigDecimal.ZERO;
        BigDecimal totalTaxableIncomeSum = zero;
        BigDecimal totalIncomeTaxPaidSum = zero;
        BigDecimal totalNationalInsurancePaidSum = zero;
        Iterator it = payments.iterator();
        while (it.hasNext()) {
            PreviousPayment taxYearDetail = (PreviousPayment) it.next();
            // BigDecimal.add keeps the larger scale of its operands, and the compareTo checks
            // below ignore scale anyway.
            totalTaxableIncomeSum = totalTaxableIncomeSum.add(taxYearDetail.taxableIncome);
            totalIncomeTaxPaidSum = totalIncomeTaxPaidSum.add(taxYearDetail.incomeTaxAmount);
            totalNationalInsurancePaidSum = totalNationalInsurancePaidSum.add(taxYearDetail.nationalInsuranceAmount);
        }

        Intrinsics.checkNotNullExpressionValue(totalTaxableIncomeSum, "element");
        boolean z = totalTaxableIncomeSum.compareTo(totalTaxableIncome) != 0;
        Intrinsics.checkNotNullExpressionValue(totalIncomeTaxPaidSum, "element");
        boolean z2 = totalIncomeTaxPaidSum.compareTo(totalIncomeTaxPaid) != 0;
        Intrinsics.checkNotNullExpressionValue(totalNationalInsurancePaidSum, "element");
        return z || z2 || totalNationalInsurancePaidSum.compareTo(totalNationalInsurancePaid) != 0;
    }
}
