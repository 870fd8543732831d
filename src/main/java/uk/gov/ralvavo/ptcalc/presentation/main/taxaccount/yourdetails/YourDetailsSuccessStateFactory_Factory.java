/*
 * Injection provider that builds the your-details success state factory from a user repository.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.UserRepository;

public final class YourDetailsSuccessStateFactory_Factory implements Provider {
    public final Provider<UserRepository> userRepositoryProvider;

    public YourDetailsSuccessStateFactory_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Each call returns a new instance, reading the repository provider at call time.
     */
    @Override
    public Object get() {
        return new YourDetailsSuccessStateFactory(this.userRepositoryProvider.get());
    }
}
