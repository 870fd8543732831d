/*
 * Reports whether a claim count exceeds one: 2 gives true.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

public final class TaxCreditsMapper {
    public static boolean isMoreThanOne(int claimantCount) {
        return claimantCount > 1;
    }
}
