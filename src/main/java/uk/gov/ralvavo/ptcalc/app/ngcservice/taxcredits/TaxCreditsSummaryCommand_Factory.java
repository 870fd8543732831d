/*
 * Builds a new TaxCreditsSummaryCommand on each get() from an API service, user repository,
 * summary mapper and shuttered state factory.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory;

public final class TaxCreditsSummaryCommand_Factory implements Provider {
    public final Provider<HmrcApiService> hmrcApiServiceProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<TaxCreditsSummaryMapper> taxCreditsSummaryMapperProvider;
    public final Provider<ShutteredStateFactory> shutteredStateFactoryProvider;

    public TaxCreditsSummaryCommand_Factory(Provider<HmrcApiService> provider, Provider<UserRepository> provider2, Provider<TaxCreditsSummaryMapper> provider3, Provider<ShutteredStateFactory> provider4) {
        this.hmrcApiServiceProvider = provider;
        this.userRepositoryProvider = provider2;
        this.taxCreditsSummaryMapperProvider = provider3;
        this.shutteredStateFactoryProvider = provider4;
    }

    @Override
    public Object get() {
        // The mapper comes from a provider like the other three, so swapping its provider changes
        // the mapping without touching the command; each call yields a distinct command.
        return new TaxCreditsSummaryCommand(this.hmrcApiServiceProvider.get(), this.userRepositoryProvider.get(), this.taxCreditsSummaryMapperProvider.get(), this.shutteredStateFactoryProvider.get());
    }
}
