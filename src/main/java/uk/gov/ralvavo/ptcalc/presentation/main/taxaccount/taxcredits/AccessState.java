/*
 * Immutable screen state for a user with tax credits access, built by
 * TaxCreditsViewModel.trackStatusAndRenewal from the selected advert and the USER_PANEL feature
 * flag.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import uk.gov.ralvavo.ptcalc.presentation.main.Advert;

public final class AccessState extends TaxCreditsViewState {

    public final Advert advert;
    public final boolean showUserPanel;

    public AccessState(Advert advert, boolean showUserPanel) {
        this.advert = advert;
        this.showUserPanel = showUserPanel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessState)) {
            return false;
        }
        AccessState accessState = (AccessState) obj;
        // Adverts compare by reference while hashCode uses the advert's own hashCode, so two equal
        // states always hash alike.
        return this.advert == accessState.advert && this.showUserPanel == accessState.showUserPanel;
    }

    public final int hashCode() {
        // A null advert hashes as 0, so a state with no advert and showUserPanel true hashes to 0
        // * 31 + 1231 = 1231.
        int i = 0;
        Advert advert = this.advert;
        if (advert != null) {
            i = advert.hashCode();
        }
        return Boolean.hashCode(this.showUserPanel) + (i * 31);
    }

    public final String toString() {
        return "Access(showAdvert=" + this.advert + ", showUserPanel=" + this.showUserPanel + ")";
    }
}
