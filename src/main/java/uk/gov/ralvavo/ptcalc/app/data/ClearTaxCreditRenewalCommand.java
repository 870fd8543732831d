package uk.gov.ralvavo.ptcalc.app.data;

import com.google.firebase.messaging.zzi;

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmObjectRepository$deleteAll$1;

/**
 * Resets all tax credit renewal state: the in-memory result, the in-memory flow and the stored
 * model data.
 */
public class ClearTaxCreditRenewalCommand {

    public final TaxCreditsResultRepository resultRepository;
    public final TaxCreditsRenewalModelDataRepository modelDataRepository;
    public final TaxCreditsRenewalFlowRepository renewalFlowRepository;

    public ClearTaxCreditRenewalCommand(TaxCreditsResultRepository resultRepository,
                                        TaxCreditsRenewalModelDataRepository modelDataRepository,
                                        TaxCreditsRenewalFlowRepository renewalFlowRepository) {
        this.resultRepository = resultRepository;
        this.modelDataRepository = modelDataRepository;
        this.renewalFlowRepository = renewalFlowRepository;
    }

    public void clearAll() {
        // Setting these to null is what clears them, because both repositories keep a single value
        // in memory.
        resultRepository.value = null;
        renewalFlowRepository.value = null;
        // Deletes all stored renewal model data
        zzi.K0(null, new RealmObjectRepository$deleteAll$1(modelDataRepository, null), 1, null);
    }
}
