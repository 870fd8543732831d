/*
 * Injection provider that builds a mapper from a provided user repository.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.UserRepository;

public final class TaxCreditsRenewalDeclarationMapper_Factory implements Provider {
    public final Provider<UserRepository> userRepositoryProvider;

    public TaxCreditsRenewalDeclarationMapper_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Makes a new mapper on each call, fetching the repository from its provider at that moment
     * rather than at construction.
     */
    @Override
    public Object get() {
        return new TaxCreditsRenewalDeclarationMapper(this.userRepositoryProvider.get());
    }
}
