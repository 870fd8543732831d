/*
 * Empty interface that declares no methods.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

public interface TaxCreditsCallback {}
