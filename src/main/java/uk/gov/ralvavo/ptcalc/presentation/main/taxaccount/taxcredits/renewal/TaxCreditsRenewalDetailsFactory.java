package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal;

/**
 * Has no members; it only exists as a type.
 */
public class TaxCreditsRenewalDetailsFactory {

    /** A new, empty details model: no reference entered yet. */
    public TaxCreditsRenewalDetailsViewModel create() {
        return new TaxCreditsRenewalDetailsViewModel();
    }
}
