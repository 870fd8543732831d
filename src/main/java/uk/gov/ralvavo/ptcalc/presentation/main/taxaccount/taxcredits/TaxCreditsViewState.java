package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

/**
 * Common base for every result posted to the tax credits screen.
 */
public abstract class TaxCreditsViewState {
}
