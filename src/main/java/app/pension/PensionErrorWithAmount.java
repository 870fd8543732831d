/*
 * Pairs a pension validation error, always ABOVE_WAGE, with the amount to show alongside it, and
 * gives value-based equals, hashCode and toString.
 */
package app.pension;

import uk.gov.ralvavo.calculator.utils.validation.PensionValidator;

public final class PensionErrorWithAmount {
    public final PensionValidator.PensionError error;
    public final double amountToShow;

    public PensionErrorWithAmount(double amountToShow) {
        // Every instance carries ABOVE_WAGE, so two instances differ only by their amount.
        this.error = PensionValidator.PensionError.ABOVE_WAGE;
        this.amountToShow = amountToShow;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PensionErrorWithAmount)) {
            return false;
        }
        PensionErrorWithAmount other = (PensionErrorWithAmount) o;
        if (this.error != other.error) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so amounts of
        // 0.0 and -0.0 make the objects unequal.
        if (Double.compare(this.amountToShow, other.amountToShow) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two as 31 times the error's hash plus the amount's hash, so equal objects
        // always share a hash code.
        int result = (this.error.hashCode()) * 31;
        int result2 = Double.hashCode(this.amountToShow);
        return result + result2;
    }

    public final String toString() {
        return "PensionErrorWithAmount(error=" + this.error + ", amountToShow=" + this.amountToShow + ')';
    }
}
