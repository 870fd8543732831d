package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal;

/**
 * Has no members; it only exists as a type.
 */
public class TaxCreditsRenewalDetailsFactory {
}
