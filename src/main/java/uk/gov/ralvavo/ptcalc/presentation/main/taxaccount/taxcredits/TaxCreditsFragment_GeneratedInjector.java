package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

/**
 * What the fragment component does for TaxCreditsFragment (Hilt's generated injector for the fragment); the generated
 * component is cast to it during injection.
 */
public interface TaxCreditsFragment_GeneratedInjector {
    void injectTaxCreditsFragment(TaxCreditsFragment fragment);
}
