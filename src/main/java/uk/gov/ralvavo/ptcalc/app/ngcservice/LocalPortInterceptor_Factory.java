/*
 * Creates a LocalPortInterceptor from an EnvironmentRepository. The repository provider is stored
 * at construction and is only resolved when get() is called, so each call returns a new
 * interceptor.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;

public final class LocalPortInterceptor_Factory implements Provider {
    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public LocalPortInterceptor_Factory(Provider<EnvironmentRepository> provider) {
        this.environmentRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new LocalPortInterceptor(this.environmentRepositoryProvider.get());
    }
}
