/*
 * Empty interface: implementing it only tags a type and adds no methods.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

public interface TaxCreditsAction {
}
