/*
 * Carries a validity flag and an optional ValidationError, and is compared and hashed by both.
 */
package calculatormodel;

import uk.gov.ralvavo.calculator.model.ValidationError;

public final class TaxCodeValidationResponse {
    /**
     * Null when the object is built with the one-argument constructor.
     */
    public final ValidationError errorType;
    public final boolean isValid;

    public TaxCodeValidationResponse(boolean isValid) {
        // Passes a null error type, so new TaxCodeValidationResponse(true) equals new
        // TaxCodeValidationResponse(true, null).
        this(isValid, null);
    }

    public TaxCodeValidationResponse(boolean isValid, ValidationError validationError) {
        this.isValid = isValid;
        this.errorType = validationError;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxCodeValidationResponse)) {
            return false;
        }
        TaxCodeValidationResponse taxCodeValidationResponse = (TaxCodeValidationResponse) other;
        // The error type is compared by identity. Two responses match only when they hold the same
        // ValidationError instance or both hold null.
        if (this.isValid != taxCodeValidationResponse.isValid || this.errorType != taxCodeValidationResponse.errorType) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashBoolean = Boolean.hashCode(this.isValid) * 31;
        ValidationError validationError = this.errorType;
        // A null error type adds 0 to the hash.
        return hashBoolean + (validationError == null ? 0 : validationError.hashCode());
    }

    public String toString() {
        return "TaxCodeValidationResponse(isValid=" + this.isValid + ", errorType=" + this.errorType + ")";
    }
}
