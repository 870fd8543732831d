/*
 * Common supertype of every card state that showRenewal posts, including Idle.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

public abstract class TaxCreditsUiState {
}
