/*
 * Supplies a new PreFlightCheckCommand on each get(), with its API service and user repository
 * taken from their providers at that moment.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.preflight;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class PreFlightCheckCommand_Factory implements Provider {
    public final Provider<HmrcApiService> hmrcApiServiceProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    public PreFlightCheckCommand_Factory(Provider<HmrcApiService> provider, Provider<UserRepository> provider2) {
        this.hmrcApiServiceProvider = provider;
        this.userRepositoryProvider = provider2;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so whether two commands share a dependency depends on how those
        // providers are scoped.
        return new PreFlightCheckCommand(this.hmrcApiServiceProvider.get(), this.userRepositoryProvider.get());
    }
}
