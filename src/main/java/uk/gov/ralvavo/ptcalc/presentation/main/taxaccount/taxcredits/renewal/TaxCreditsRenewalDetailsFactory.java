package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal;

/**
 * Makes the details screen's model.
 */
public class TaxCreditsRenewalDetailsFactory {

    /** A new, empty details model: no reference entered yet. */
    public TaxCreditsRenewalDetailsViewModel create() {
        return new TaxCreditsRenewalDetailsViewModel();
    }
}
