/*
 * The card's second-tab states, declared in order NotReached, Processing, Done.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

public enum TaxCreditsRenewalDeclarationCardViewModel$Tab2Status
{
    NotReached,
    Processing,
    Done
}
