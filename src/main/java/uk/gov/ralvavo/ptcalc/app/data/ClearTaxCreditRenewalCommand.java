/*
 * Resets the stored tax credits renewal state in one step.
 */
package uk.gov.ralvavo.ptcalc.app.data;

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

    /**
     * Clears the two single-value repositories by setting them to null, then empties the model
     * data store. A failure in an earlier step stops the later ones from running.
     */
    public void clearAll() {
        resultRepository.setValue(null);
        renewalFlowRepository.setValue(null);
        // Deletes all stored renewal model data
        modelDataRepository.deleteAll();
    }
}
