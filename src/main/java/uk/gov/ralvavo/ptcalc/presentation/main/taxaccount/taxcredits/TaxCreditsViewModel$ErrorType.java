package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

/**
 * The errors the tax credits summary shows (ErrorState's error type); RecoverableErrorType is the one the screen draws.
 */
public abstract class TaxCreditsViewModel$ErrorType {
}
