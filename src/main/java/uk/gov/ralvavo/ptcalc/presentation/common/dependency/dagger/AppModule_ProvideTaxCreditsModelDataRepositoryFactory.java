/*
 * Builds a TaxCreditsRenewalModelDataRepository around a RealmProvider fetched on each get call;
 * whether repositories share one RealmProvider depends on how that provider is scoped.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelDataRepository;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmProvider;

public final class AppModule_ProvideTaxCreditsModelDataRepositoryFactory implements Provider {
    public final AppModule module;
    public final Provider<RealmProvider> realmProvider;

    public AppModule_ProvideTaxCreditsModelDataRepositoryFactory(AppModule module, Provider<RealmProvider> realmProvider) {
        this.module = module;
        this.realmProvider = realmProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // Fetched before the module null check, so provider errors surface ahead of a null module.
        RealmProvider provider = realmProvider.get();
        Objects.requireNonNull(module);
        return new TaxCreditsRenewalModelDataRepository(provider);
    }
}
