/*
 * Tax-credits UI state for auto-renewal that carries one TitleBodyWarningActionState. Two
 * instances are equal when their models are equal.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import java.util.Objects;

public final class AutoRenew extends TaxCreditsUiState {
    public final TitleBodyWarningActionState model;

    public AutoRenew(TitleBodyWarningActionState titleBodyWarningActionState) {
        model = titleBodyWarningActionState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoRenew)) {
            return false;
        }
        AutoRenew that = (AutoRenew) other;
        return Objects.equals(model, that.model);
    }

    @Override
    public final int hashCode() {
        // This dereferences model, so unlike equals it needs a non-null model.
        return model.hashCode();
    }

    @Override
    public final String toString() {
        return "AutoRenew(model=" + model + ")";
    }
}
