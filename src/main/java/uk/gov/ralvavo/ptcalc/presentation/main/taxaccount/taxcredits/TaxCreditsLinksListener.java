package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

/**
 * What the fragment component does for TaxCreditsLinksFragment (its generated injector); the generated component is cast
 * to it during injection.
 */
public interface TaxCreditsLinksListener {
    void injectTaxCreditsLinksFragment(TaxCreditsLinksFragment fragment);
}
