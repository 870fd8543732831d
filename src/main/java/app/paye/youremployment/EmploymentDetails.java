/*
 * Immutable record of one employment's display data: employer, pay and tax references, links,
 * year-to-date figures, recent payments and benefits. It defines no equals or hashCode of its own,
 * so two instances are equal only when they are the same object, unlike YourEmployment.
 */
package app.paye.youremployment;

import java.math.BigDecimal;
import java.util.List;

import app.income.view.EmploymentBenefits;
import kotlin.jvm.internal.Intrinsics;
import app.text.TextResource;
import app.text.TextValue;

public final class EmploymentDetails {
    public final String employer;
    public final TextResource paidBy;
    public final TextValue payroll;
    public final String taxCode;
    public final String payeReference;
    public final String estimatedIncome;
    public final String updateEstimateLink;
    public final String updateEmployerLink;
    public final BigDecimal amountYearToDate;
    public final BigDecimal taxAmountYearToDate;
    public final BigDecimal nationalInsuranceAmountYearToDate;
    public final BigDecimal latestPayment;
    /**
     * Raw List, so the element type is not enforced here.
     */
    public final List recentPayments;
    /**
     * Primitive here, whereas YourEmployment holds the same-named value as a nullable Boolean, so
     * a null there has no counterpart in this class.
     */
    public final boolean futurePaymentBoolean;
    public final TextResource latestPaidBy;
    public final EmploymentBenefits employmentBenefits;
    public final String uuid;

    public EmploymentDetails(String uuid, String employer, TextResource paidBy, TextValue payroll, String taxCode, String payeReference, String estimatedIncome, String updateEstimateLink, String updateEmployerLink,
                             BigDecimal amountYearToDate, BigDecimal taxAmountYearToDate, BigDecimal nationalInsuranceAmountYearToDate, BigDecimal latestPayment, List recentPayments,
                             boolean futurePaymentBoolean, TextResource latestPaidBy, EmploymentBenefits employmentBenefits) {
        // Only uuid, employer, payroll and the three year-to-date amounts are checked, and every
        // other reference field may be null. The checks run before any assignment, so a null in a
        // checked argument makes the constructor throw and no object is returned.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(employer, "employer");
        Intrinsics.checkNotNullParameter(payroll, "payroll");
        Intrinsics.checkNotNullParameter(amountYearToDate, "amountYearToDate");
        Intrinsics.checkNotNullParameter(taxAmountYearToDate, "taxAmountYearToDate");
        Intrinsics.checkNotNullParameter(nationalInsuranceAmountYearToDate, "nationalInsuranceAmountYearToDate");
        this.uuid = uuid;
        this.employer = employer;
        this.paidBy = paidBy;
        this.payroll = payroll;
        this.taxCode = taxCode;
        this.payeReference = payeReference;
        this.estimatedIncome = estimatedIncome;
        this.updateEstimateLink = updateEstimateLink;
        this.updateEmployerLink = updateEmployerLink;
        this.amountYearToDate = amountYearToDate;
        this.taxAmountYearToDate = taxAmountYearToDate;
        this.nationalInsuranceAmountYearToDate = nationalInsuranceAmountYearToDate;
        this.latestPayment = latestPayment;
        this.recentPayments = recentPayments;
        this.futurePaymentBoolean = futurePaymentBoolean;
        this.latestPaidBy = latestPaidBy;
        this.employmentBenefits = employmentBenefits;
    }
}
