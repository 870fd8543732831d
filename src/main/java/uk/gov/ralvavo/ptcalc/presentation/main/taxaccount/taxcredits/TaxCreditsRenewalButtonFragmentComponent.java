package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

/**
 * Injects the summary's renewal card (TaxCreditsRenewalButtonFragment); the fragment component implements it (written:
 * its Hilt base casts the generated component to it).
 */
public interface TaxCreditsRenewalButtonFragmentComponent {
    void injectTaxCreditsRenewalButtonFragment(TaxCreditsRenewalButtonFragment fragment);
}
