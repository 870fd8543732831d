/*
 * Immutable value describing one employment for a tax year. Its equals, hashCode and toString all
 * walk the same 17 fields in constructor order. Equality and hashing agree: every field compared
 * in equals feeds the hash, and nullable fields hash to 0. Only uuid and employer are null-checked
 * on construction, and equals and toString accept null in every other field.
 */
package app.paye.youremployment;

import java.math.BigDecimal;
import java.util.List;

import app.income.view.EmploymentBenefits;
import kotlin.jvm.internal.Intrinsics;
import app.text.TextResource;

public final class YourEmployment {
    public final String employer;
    /**
     * Plain int, compared with == and added to the hash as its own value.
     */
    public final int taxYear;
    public final String payrollNumber;
    public final String taxCode;
    public final String payeReference;
    public final String estimatedIncome;
    /**
     * Raw List compared by List.equals, so the order of payments matters for equality.
     */
    public final List recentPayments;
    public final String updateEstimateLink;
    public final String updateEmployerLink;
    public final BigDecimal amountYearToDate;
    public final BigDecimal taxAmountYearToDate;
    public final BigDecimal nationalInsuranceAmountYearToDate;
    public final BigDecimal latestPayment;
    /**
     * Boxed, so it has three states: true, false and null. In equals, null matches only null.
     */
    public final Boolean futurePaymentBoolean;
    public final TextResource paidBy;
    public final EmploymentBenefits employmentBenefits;
    /**
     * Declared last, but constructed, compared, printed and hashed first.
     */
    public final String uuid;

    public YourEmployment(String uuid, String employer, int taxYear, String payrollNumber, String taxCode, String payeReference, String estimatedIncome, List recentPayments, String updateEstimateLink, String updateEmployerLink,
                          BigDecimal amountYearToDate, BigDecimal taxAmountYearToDate, BigDecimal nationalInsuranceAmountYearToDate, BigDecimal latestPayment, Boolean futurePaymentBoolean,
                          TextResource paidBy, EmploymentBenefits employmentBenefits) {
        // Fails fast on a null uuid or employer, the two fields that hashCode and equals can rely
        // on being non-null.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(employer, "employer");
        this.uuid = uuid;
        this.employer = employer;
        this.taxYear = taxYear;
        this.payrollNumber = payrollNumber;
        this.taxCode = taxCode;
        this.payeReference = payeReference;
        this.estimatedIncome = estimatedIncome;
        this.recentPayments = recentPayments;
        this.updateEstimateLink = updateEstimateLink;
        this.updateEmployerLink = updateEmployerLink;
        this.amountYearToDate = amountYearToDate;
        this.taxAmountYearToDate = taxAmountYearToDate;
        this.nationalInsuranceAmountYearToDate = nationalInsuranceAmountYearToDate;
        this.latestPayment = latestPayment;
        this.futurePaymentBoolean = futurePaymentBoolean;
        this.paidBy = paidBy;
        this.employmentBenefits = employmentBenefits;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YourEmployment)) {
            return false;
        }
        YourEmployment yourEmployment = (YourEmployment) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two employments with null paidBy and
        // otherwise identical fields are equal. The chain stops at the first mismatch, starting
        // with uuid.
        if (!Intrinsics.areEqual(this.uuid, yourEmployment.uuid) || !Intrinsics.areEqual(this.employer, yourEmployment.employer) || this.taxYear != yourEmployment.taxYear || !Intrinsics.areEqual(this.payrollNumber, yourEmployment.payrollNumber) || !Intrinsics.areEqual(this.taxCode, yourEmployment.taxCode) || !Intrinsics.areEqual(this.payeReference, yourEmployment.payeReference) || !Intrinsics.areEqual(this.estimatedIncome, yourEmployment.estimatedIncome) || !Intrinsics.areEqual(this.recentPayments, yourEmployment.recentPayments) || !Intrinsics.areEqual(this.updateEstimateLink, yourEmployment.updateEstimateLink) || !Intrinsics.areEqual(this.updateEmployerLink, yourEmployment.updateEmployerLink) || !Intrinsics.areEqual(this.amountYearToDate, yourEmployment.amountYearToDate) || !Intrinsics.areEqual(this.taxAmountYearToDate, yourEmployment.taxAmountYearToDate) || !Intrinsics.areEqual(this.nationalInsuranceAmountYearToDate, yourEmployment.nationalInsuranceAmountYearToDate) || !Intrinsics.areEqual(this.latestPayment, yourEmployment.latestPayment) || !Intrinsics.areEqual(this.futurePaymentBoolean, yourEmployment.futurePaymentBoolean) || !Intrinsics.areEqual(this.paidBy, yourEmployment.paidBy) || !Intrinsics.areEqual(this.employmentBenefits, yourEmployment.employmentBenefits)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        String $default$uuid = this.uuid;
        String $default$employer = this.employer;
        int $default$taxYear = this.taxYear;
        String $default$payrollNumber = this.payrollNumber;
        String $default$taxCode = this.taxCode;
        String $default$payeReference = this.payeReference;
        String $default$estimatedIncome = this.estimatedIncome;
        List $default$recentPayments = this.recentPayments;
        String $default$updateEstimateLink = this.updateEstimateLink;
        String $default$updateEmployerLink = this.updateEmployerLink;
        BigDecimal $default$amountYearToDate = this.amountYearToDate;
        BigDecimal $default$taxAmountYearToDate = this.taxAmountYearToDate;
        BigDecimal $default$nationalInsuranceAmountYearToDate = this.nationalInsuranceAmountYearToDate;
        BigDecimal $default$latestPayment = this.latestPayment;
        Boolean $default$futurePaymentBoolean = this.futurePaymentBoolean;
        TextResource $default$paidBy = this.paidBy;
        EmploymentBenefits $default$employmentBenefits = this.employmentBenefits;
        // Null fields print as the text null through string concatenation, and recentPayments
        // prints through the list's own toString.
        return "YourEmployment(uuid=" + $default$uuid + ", employer=" + $default$employer + ", taxYear=" + $default$taxYear + ", payrollNumber=" + $default$payrollNumber + ", taxCode=" + $default$taxCode + ", payeReference=" + $default$payeReference + ", estimatedIncome=" + $default$estimatedIncome + ", recentPayments=" + $default$recentPayments + ", updateEstimateLink=" + $default$updateEstimateLink + ", updateEmployerLink=" + $default$updateEmployerLink + ", amountYearToDate=" + $default$amountYearToDate + ", taxAmountYearToDate=" + $default$taxAmountYearToDate + ", nationalInsuranceAmountYearToDate=" + $default$nationalInsuranceAmountYearToDate + ", latestPayment=" + $default$latestPayment + ", futurePaymentBoolean=" + $default$futurePaymentBoolean + ", paidBy=" + $default$paidBy + ", employmentBenefits=" + $default$employmentBenefits + ")";
    }

    @Override
    public int hashCode() {
        String $default$payrollNumber = this.payrollNumber;
        // Starts at 0 and, despite its name, ends up holding the employmentBenefits hash. It stays
        // 0 when employmentBenefits is null and is added as the last term.
        int $default$payrollNumber1 = 0;
        // Each nullable field maps null to 0, so a null field and a value whose hash is 0
        // contribute the same. equals still tells them apart.
        int $default$payrollNumber2 = ($default$payrollNumber != null ? $default$payrollNumber.hashCode() : 0);
        String $default$taxCode = this.taxCode;
        int $default$taxCode1 = ($default$taxCode != null ? $default$taxCode.hashCode() : 0);
        String $default$payeReference = this.payeReference;
        int $default$payeReference1 = ($default$payeReference != null ? $default$payeReference.hashCode() : 0);
        String $default$estimatedIncome = this.estimatedIncome;
        int $default$estimatedIncome1 = ($default$estimatedIncome != null ? $default$estimatedIncome.hashCode() : 0);
        List $default$recentPayments = this.recentPayments;
        int $default$recentPayments1 = ($default$recentPayments != null ? $default$recentPayments.hashCode() : 0);
        String $default$updateEstimateLink = this.updateEstimateLink;
        int $default$updateEstimateLink1 = ($default$updateEstimateLink != null ? $default$updateEstimateLink.hashCode() : 0);
        String $default$updateEmployerLink = this.updateEmployerLink;
        int $default$updateEmployerLink1 = ($default$updateEmployerLink != null ? $default$updateEmployerLink.hashCode() : 0);
        // BigDecimal.hashCode depends on scale, in step with equals, so 5.0 and 5.00 hash and
        // compare as different.
        int hashCode = this.amountYearToDate.hashCode();
        int hashCode2 = this.taxAmountYearToDate.hashCode();
        int hashCode3 = this.nationalInsuranceAmountYearToDate.hashCode();
        BigDecimal bigDecimal = this.latestPayment;
        int hashCode4 = (bigDecimal != null ? bigDecimal.hashCode() : 0);
        Boolean bool = this.futurePaymentBoolean;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null gives 0, so all three
        // states of the flag contribute differently.
        int hashCode5 = (bool != null ? bool.hashCode() : 0);
        TextResource textResource = this.paidBy;
        int hashCode6 = (textResource != null ? textResource.hashCode() : 0);
        EmploymentBenefits employmentBenefits = this.employmentBenefits;
        if (employmentBenefits != null) {
            $default$payrollNumber1 = employmentBenefits.hashCode();
        }
        // 17 terms are folded with factor 31: uuid is multiplied by 31 sixteen times, and the
        // benefits hash is not multiplied at all. With only two terms, hashes 1 and 2 would give
        // 1*31+2 = 33. Int overflow just wraps, which does no harm to the hash contract.
        return (((((((((((((((((((((((((((((((this.uuid.hashCode() * 31) + this.employer.hashCode()) * 31) + this.taxYear) * 31) + $default$payrollNumber2) * 31) + $default$taxCode1) * 31) + $default$payeReference1) * 31) + $default$estimatedIncome1) * 31) + $default$recentPayments1) * 31) + $default$updateEstimateLink1) * 31) + $default$updateEmployerLink1) * 31) + hashCode) * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + $default$payrollNumber1;
    }
}
