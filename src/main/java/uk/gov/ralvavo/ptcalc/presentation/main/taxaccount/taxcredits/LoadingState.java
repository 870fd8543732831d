/*
 * Loading marker with no data; having no equals, it compares by identity.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

public final class LoadingState extends TaxCreditsViewState {
    public static final LoadingState INSTANCE = new LoadingState();
}
