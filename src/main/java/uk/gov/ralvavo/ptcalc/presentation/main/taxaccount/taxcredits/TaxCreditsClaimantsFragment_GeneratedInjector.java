package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

/**
 * What the fragment component does for TaxCreditsClaimantsFragment (Hilt's generated injector for the fragment); the
 * generated component is cast to it during injection.
 */
public interface TaxCreditsClaimantsFragment_GeneratedInjector {
    void injectTaxCreditsClaimantsFragment(TaxCreditsClaimantsFragment fragment);
}
