/*
 * Builds LoginUrlFactory objects from an EnvironmentRepository and a JourneyIdRepository. Both
 * providers are stored at construction and queried on every get() call. Each new LoginUrlFactory
 * therefore receives whatever values those providers return at that moment, passed with the
 * environment repository first and the journey repository second.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.authentication;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;
import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository;

public final class LoginUrlFactory_Factory implements Provider {
    public final Provider<EnvironmentRepository> environmentRepositoryProvider;
    public final Provider<JourneyIdRepository> journeyIdRepositoryProvider;

    public LoginUrlFactory_Factory(Provider<EnvironmentRepository> provider, Provider<JourneyIdRepository> provider2) {
        this.environmentRepositoryProvider = provider;
        this.journeyIdRepositoryProvider = provider2;
    }

    @Override
    public Object get() {
        return new LoginUrlFactory(this.environmentRepositoryProvider.get(), this.journeyIdRepositoryProvider.get());
    }
}
