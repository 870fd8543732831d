/*
 * Creates an EnvironmentCredentialMapper from the environment that the EnvironmentRepository
 * reports at the moment get() runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentCredentialMapper;
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;

public final class AppModule_ProvideEnvironmentCredentialMapperFactory implements Provider {
    public final AppModule module;

    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public AppModule_ProvideEnvironmentCredentialMapperFactory(AppModule module, Provider<EnvironmentRepository> environmentRepositoryProvider) {
        this.module = module;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        EnvironmentRepository environmentRepository = environmentRepositoryProvider.get();
        Objects.requireNonNull(module);
        // Only the value returned here reaches the mapper, not the repository itself. Each get()
        // reads the repository afresh and builds a new mapper with the environment it reports at
        // that time.
        return new EnvironmentCredentialMapper(environmentRepository.getEnvironment());
    }
}
