/*
 * Builds a UserDetailsCommand each time get() is called, drawing the API service, user repository
 * and shuttered-state factory from the three providers held in its fields. The providers are fixed
 * at construction, so no dependency is resolved until a command is actually requested.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory;

public final class UserDetailsCommand_Factory implements Provider {
    public final Provider<HmrcApiService> hmrcApiServiceProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<ShutteredStateFactory> shutteredStateFactoryProvider;

    public UserDetailsCommand_Factory(
            Provider<HmrcApiService> hmrcApiServiceProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ShutteredStateFactory> shutteredStateFactoryProvider) {
        this.hmrcApiServiceProvider = hmrcApiServiceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.shutteredStateFactoryProvider = shutteredStateFactoryProvider;
    }

    @Override
    public Object get() {
        // Providers are queried in constructor-argument order, and a new command is returned on
        // every call.
        return new UserDetailsCommand(
                hmrcApiServiceProvider.get(), userRepositoryProvider.get(), shutteredStateFactoryProvider.get());
    }
}
