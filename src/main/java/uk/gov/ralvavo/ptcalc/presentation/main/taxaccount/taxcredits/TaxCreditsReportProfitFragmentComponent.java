package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

/**
 * What the fragment component does for TaxCreditsReportProfitFragment (its generated injector); the generated component
 * is cast to it during injection.
 */
public interface TaxCreditsReportProfitFragmentComponent {
    void injectTaxCreditsReportProfitFragment(TaxCreditsReportProfitFragment fragment);
}
