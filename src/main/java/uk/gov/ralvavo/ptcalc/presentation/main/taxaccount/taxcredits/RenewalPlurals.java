package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

/**
 * Which form of a renewal text a number of claims takes.
 */
public final class RenewalPlurals {

    private RenewalPlurals() {
    }

    /** More than one claim takes the plural text; one (or none) the singular. */
    public static boolean isPlural(int count) {
        return count > 1;
    }
}
