package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.referencenumber.RenewalReferenceNumber;

/**
 * Serializable so it can be passed whole between screens; the reference is kept as raw text and
 * parsed on demand.
 */
public class TaxCreditsRenewalDetailsViewModel extends BaseObservable implements Serializable {

    public String referenceNumber;

    /**
     * True only when the reference parses and is not in the excluded list; an unparseable
     * reference gives false.
     */
    public boolean isNotExcludedReference() {
        RenewalReferenceNumber reference = RenewalReferenceNumber.parse(referenceNumber).value;
        if (reference != null) {
            List<RenewalReferenceNumber> excludedRefs = new ArrayList<>();
            // The placeholder reference counts as excluded, so a parsed placeholder is treated
            // like having no real reference.
            excludedRefs.add(RenewalReferenceNumber.PLACEHOLDER);

            for (RenewalReferenceNumber r : excludedRefs) {
                if (r.equals(reference)) {
                    return false;
                }
            }

            return true;
        }
        //else value null, no point entering further
        return false;
    }

    /** The entered reference is whole (fifteen digits) and not an excluded one. */
    public boolean isValid() {
        return isNotExcludedReference();
    }

    /** The reference as parsed from what was entered; null while it is not whole. */
    public RenewalReferenceNumber getValidatedRenewalReferenceNumber() {
        return RenewalReferenceNumber.parse(referenceNumber).value;
    }
}
