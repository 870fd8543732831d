/*
 * Tax-credits UI state for a renewal not yet started, wrapping one TitleBodyWarningActionState.
 * Two instances are equal when their models are equal.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import java.util.Objects;

public final class NotStarted extends TaxCreditsUiState {
    public final TitleBodyWarningActionState model;

    public NotStarted(TitleBodyWarningActionState titleBodyWarningActionState) {
        model = titleBodyWarningActionState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotStarted)) {
            return false;
        }
        NotStarted that = (NotStarted) other;
        return Objects.equals(model, that.model);
    }

    @Override
    public final int hashCode() {
        // This dereferences model, so unlike equals it needs a non-null model.
        return model.hashCode();
    }

    @Override
    public final String toString() {
        return "NotStarted(model=" + model + ")";
    }
}
