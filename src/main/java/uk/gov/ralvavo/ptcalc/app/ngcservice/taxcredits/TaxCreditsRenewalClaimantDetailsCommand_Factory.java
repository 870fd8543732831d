/*
 * Supplies a new TaxCreditsRenewalClaimantDetailsCommand on each get(), wired with an API service
 * and a renewal flow repository.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class TaxCreditsRenewalClaimantDetailsCommand_Factory implements Provider {
    public final Provider<HmrcApiService> hmrcApiServiceProvider;
    public final Provider<TaxCreditsRenewalFlowRepository> taxCreditsRenewalFlowRepositoryProvider;

    public TaxCreditsRenewalClaimantDetailsCommand_Factory(Provider<HmrcApiService> provider, Provider<TaxCreditsRenewalFlowRepository> provider2) {
        this.hmrcApiServiceProvider = provider;
        this.taxCreditsRenewalFlowRepositoryProvider = provider2;
    }

    @Override
    public Object get() {
        // The flow repository is fetched from its provider at this point, so the command sees
        // whichever instance that provider's scope yields.
        return new TaxCreditsRenewalClaimantDetailsCommand(this.hmrcApiServiceProvider.get(), this.taxCreditsRenewalFlowRepositoryProvider.get());
    }
}
