/*
 * Builds an ErrorViewModel from two providers, fetching a fresh auth-token store and PIN store
 * from them on every create call.
 */
package app.identityverification;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ServiceFactory;
import javax.inject.Provider;
import app.storage.AuthTokenStore;
import app.storage.PinStore;

public final class ErrorViewModelFactory implements ViewModelProvider.Factory {
    public final Provider authTokenRepository;
    public final Provider pinRepository;

    /**
     * A ServiceFactory is stored in a Provider field, which compiles only because ServiceFactory
     * is a Provider subtype.
     */
    public ErrorViewModelFactory(ServiceFactory authTokenRepository, Provider pinRepository) {
        this.authTokenRepository = authTokenRepository;
        this.pinRepository = pinRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Object authToken = authTokenRepository.get();
        AuthTokenStore authTokenStore = (AuthTokenStore) authToken;
        Object pin = pinRepository.get();
        PinStore pinStore = (PinStore) pin;
        return new ErrorViewModel(authTokenStore, pinStore);
    }
}
