/*
 * Immutable value holding ten answers, such as wages, weekly hours, tax code, pension contribution
 * and loan flags, with equals, hashCode and toString built from every field. Success wraps one
 * instance and hands its own equality and hash to these methods, so two states built from the same
 * answers compare equal.
 */
package app.answers;

import java.util.Objects;

import app.util4.BundleUtils;
import app.text.Value;

public final class AnswerValuesUiState {
    public final int isOverStatePensionAge;
    public final Value pensionContribution;
    /**
     * Nullable: equals compares it with Objects.equals and hashCode counts null as 0.
     */
    public final ErrorText pensionContributionError;
    public final int postgraduateLoan;
    public final int scottishIncomeTax;
    /**
     * Boxed so it can be null; both equals and hashCode accept null here, hashing it as 0.
     */
    public final Integer scottishIncomeTaxWarning;
    public final int studentLoan;
    public final String taxCode;
    public final String howManyHoursAWeek;
    public final Value wagesForPayPeriod;

    /**
     * Parameters come in the order that equals, hashCode and toString visit the fields, which is
     * not the order the fields are declared in.
     */
    public AnswerValuesUiState(Value wagesForPayPeriod, String howManyHoursAWeek, int isOverStatePensionAge, String taxCode, int scottishIncomeTax, Integer scottishIncomeTaxWarning, Value pensionContribution, ErrorText pensionContributionError, int studentLoan, int postgraduateLoan) {
        this.wagesForPayPeriod = wagesForPayPeriod;
        this.howManyHoursAWeek = howManyHoursAWeek;
        this.isOverStatePensionAge = isOverStatePensionAge;
        this.taxCode = taxCode;
        this.scottishIncomeTax = scottishIncomeTax;
        this.scottishIncomeTaxWarning = scottishIncomeTaxWarning;
        this.pensionContribution = pensionContribution;
        this.pensionContributionError = pensionContributionError;
        this.studentLoan = studentLoan;
        this.postgraduateLoan = postgraduateLoan;
    }

    /**
     * Returns false at the first differing field; int fields compare with ==, the rest with
     * Objects.equals, so two nulls count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswerValuesUiState)) {
            return false;
        }
        AnswerValuesUiState other = (AnswerValuesUiState) obj;
        if (!Objects.equals(this.wagesForPayPeriod, other.wagesForPayPeriod)) {
            return false;
        }
        if (!Objects.equals(this.howManyHoursAWeek, other.howManyHoursAWeek)) {
            return false;
        }
        if (this.isOverStatePensionAge != other.isOverStatePensionAge) {
            return false;
        }
        if (!Objects.equals(this.taxCode, other.taxCode)) {
            return false;
        }
        if (this.scottishIncomeTax != other.scottishIncomeTax) {
            return false;
        }
        if (!Objects.equals(this.scottishIncomeTaxWarning, other.scottishIncomeTaxWarning)) {
            return false;
        }
        if (!Objects.equals(this.pensionContribution, other.pensionContribution)) {
            return false;
        }
        if (!Objects.equals(this.pensionContributionError, other.pensionContributionError)) {
            return false;
        }
        if (this.studentLoan != other.studentLoan) {
            return false;
        }
        return this.postgraduateLoan == other.postgraduateLoan;
    }

    @Override
    public final int hashCode() {
        // Starts from the wages hash times 31, then adds each field and multiplies the sum by 31;
        // a wages hash of 2 and null hours give 62, then (62 + 0) * 31 = 1922. Unlike equals, this
        // needs wagesForPayPeriod to be non-null.
        int result = this.wagesForPayPeriod.hashCode() * 31;
        String hours = this.howManyHoursAWeek;
        result = (result + (hours == null ? 0 : hours.hashCode())) * 31;
        // BundleUtils.hashInt folds an int field into the running result with the same factor 31.
        result = BundleUtils.hashInt(this.isOverStatePensionAge, result, 31);
        String code = this.taxCode;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        result = BundleUtils.hashInt(this.scottishIncomeTax, result, 31);
        Integer warning = this.scottishIncomeTaxWarning;
        result = (result + (warning == null ? 0 : warning.hashCode())) * 31;
        // pensionContribution is also dereferenced directly, so it must be non-null when hashing.
        result = (this.pensionContribution.hashCode() + result) * 31;
        ErrorText errorText = this.pensionContributionError;
        result = (result + (errorText != null ? errorText.hashCode() : 0)) * 31;
        result = BundleUtils.hashInt(this.studentLoan, result, 31);
        // The last field is added without a further multiply; every field that equals compares
        // feeds into the hash, so equal states hash alike.
        return Integer.hashCode(this.postgraduateLoan) + result;
    }

    /**
     * Lists every field in constructor order inside AnswerValuesUiState(...); the last int and the
     * closing text are passed to BundleUtils.appendValue.
     */
    @Override
    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("AnswerValuesUiState(wagesForPayPeriod=").append(this.wagesForPayPeriod)
                .append(", howManyHoursAWeek=").append(this.howManyHoursAWeek).append(", isOverStatePensionAge=").append(this.isOverStatePensionAge)
                .append(", taxCode=").append(this.taxCode).append(", scottishIncomeTax=").append(this.scottishIncomeTax)
                .append(", scottishIncomeTaxWarning=").append(this.scottishIncomeTaxWarning).append(", pensionContribution=").append(this.pensionContribution)
                .append(", pensionContributionError=").append(this.pensionContributionError).append(", studentLoan=").append(this.studentLoan)
                .append(", postgraduateLoan="), this.postgraduateLoan, ")");
    }
}
