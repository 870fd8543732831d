/*
 * Screen state for a user whose access value is null or NO_ACCESS, carrying only the user panel
 * flag.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

public final class NoAccessState extends TaxCreditsViewState {

    public final boolean showUserPanel;

    public NoAccessState(boolean showUserPanel) {
        this.showUserPanel = showUserPanel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also covers null, so equals(null) returns false.
        return (obj instanceof NoAccessState) && this.showUserPanel == ((NoAccessState) obj).showUserPanel;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.showUserPanel);
    }

    public final String toString() {
        return "NoAccess(showUserPanel=" + this.showUserPanel + ")";
    }
}
