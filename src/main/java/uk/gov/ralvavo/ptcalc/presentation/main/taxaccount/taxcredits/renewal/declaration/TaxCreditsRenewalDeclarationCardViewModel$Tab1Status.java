/*
 * The card's first-tab states, declared in order CantStart, Start, Continue, Done.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

public enum TaxCreditsRenewalDeclarationCardViewModel$Tab1Status
{
    CantStart,
    Start,
    Continue,
    Done
}
