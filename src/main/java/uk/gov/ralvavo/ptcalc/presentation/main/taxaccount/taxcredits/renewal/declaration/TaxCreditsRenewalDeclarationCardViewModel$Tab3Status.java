/*
 * The card's third-tab states, just NotReached and Done, with no in-progress value between them.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

public enum TaxCreditsRenewalDeclarationCardViewModel$Tab3Status
{
    NotReached,
    Done
}
