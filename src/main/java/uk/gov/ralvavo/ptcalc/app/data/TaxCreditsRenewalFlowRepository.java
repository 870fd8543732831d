package uk.gov.ralvavo.ptcalc.app.data;

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository;
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.TaxCreditsRenewalFlow;

/**
 * Holds a single TaxCreditsRenewalFlow in memory only; ClearTaxCreditRenewalCommand clears it by
 * setting value to null.
 */
public class TaxCreditsRenewalFlowRepository extends InMemorySingleObjectRepository<TaxCreditsRenewalFlow> {

    /** The renewal flow being made, or null when none is (as the change of circumstances reads it). */
    public TaxCreditsRenewalFlow getFlow() {
        return getValue();
    }
}
