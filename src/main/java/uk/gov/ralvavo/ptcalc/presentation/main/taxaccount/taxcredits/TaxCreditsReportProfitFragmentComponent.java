package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

/**
 * Marker type; the generated component is cast to it during injection.
 */
public interface TaxCreditsReportProfitFragmentComponent {
}
