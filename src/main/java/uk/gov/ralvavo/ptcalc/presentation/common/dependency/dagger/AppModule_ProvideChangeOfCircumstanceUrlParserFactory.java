/*
 * Builds a ChangeOfCircumstancesPageParser around the EnvironmentRepository taken from its
 * provider, creating a fresh parser on every get(). The module must be non-null but contributes
 * nothing else.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance.ChangeOfCircumstancesPageParser;

public final class AppModule_ProvideChangeOfCircumstanceUrlParserFactory implements Provider {
    public final AppModule module;

    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public AppModule_ProvideChangeOfCircumstanceUrlParserFactory(AppModule module, Provider<EnvironmentRepository> environmentRepositoryProvider) {
        this.module = module;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        EnvironmentRepository environmentRepository = environmentRepositoryProvider.get();
        Objects.requireNonNull(module);
        // The whole repository is handed over, unlike the credential mapper factory, which reads
        // getEnvironment() once at build time.
        return new ChangeOfCircumstancesPageParser(environmentRepository);
    }
}
