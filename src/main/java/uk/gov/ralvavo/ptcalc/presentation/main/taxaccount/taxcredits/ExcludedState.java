/*
 * Screen state for a user whose summary is marked excluded, holding only whether the user panel is
 * offered, taken from the USER_PANEL feature.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

public final class ExcludedState extends TaxCreditsViewState {

    public final boolean showUserPanel;

    public ExcludedState(boolean show) {
        this.showUserPanel = show;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExcludedState)) {
            return false;
        }
        ExcludedState excludedState = (ExcludedState) obj;
        return this.showUserPanel == excludedState.showUserPanel;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values can
        // occur.
        return Boolean.hashCode(this.showUserPanel);
    }

    public final String toString() {
        return "Excluded(showUserPanel=" + this.showUserPanel + ")";
    }
}
