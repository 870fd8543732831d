/*
 * Stateless tax-credits UI state; use the shared INSTANCE, which is compared by identity.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

public final class Idle extends TaxCreditsUiState {
    public static final Idle INSTANCE = new Idle();
}
