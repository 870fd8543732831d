/*
 * UiState carrying loaded answers; equality and hash come from the wrapped AnswerValuesUiState, so
 * two Success objects built from equal answers are equal.
 */
package app.answers;

import java.util.Objects;

public final class Success implements UiState {
    public final AnswerValuesUiState answerValues;

    public Success(AnswerValuesUiState answerValues) {
        this.answerValues = answerValues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Success) && Objects.equals(this.answerValues, ((Success) obj).answerValues);
    }

    @Override
    public final int hashCode() {
        // Needs answerValues to be non-null, whereas equals also accepts two nulls.
        return this.answerValues.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(answerValues=" + this.answerValues + ")";
    }
}
