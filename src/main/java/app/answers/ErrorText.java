/*
 * Immutable pair of an error value and its content description, compared, hashed and printed by
 * both fields; AnswerValuesUiState holds one, possibly null, as its pension contribution error.
 */
package app.answers;

import java.util.Objects;

import app.text.Value;

public final class ErrorText {
    public final Value error;
    public final Value contentDescription;

    public ErrorText(Value error, Value contentDescription) {
        this.error = error;
        this.contentDescription = contentDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorText)) {
            return false;
        }
        ErrorText errorText = (ErrorText) obj;
        return Objects.equals(this.error, errorText.error) && Objects.equals(this.contentDescription, errorText.contentDescription);
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so hashing needs both non-null; an error hash of 5 and a
        // description hash of 7 give 5 * 31 + 7 = 162.
        int result = this.error.hashCode() * 31;
        return this.contentDescription.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ErrorText(error=" + this.error + ", contentDescription=" + this.contentDescription + ")";
    }
}
