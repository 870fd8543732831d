package app.identityverification;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ServiceFactory;
import app.inject.InstanceProvider;
import app.repository.Repository;
import app.storage.AuthTokenStore;
import app.storage.PinStore;

/**
 * Builds ErrorViewModel from the two stores supplied by the providers.
 */
public final class ErrorViewModelFactory implements ViewModelProvider.Factory {
    public final InstanceProvider authTokenRepository;
    public final InstanceProvider pinRepository;

    public ErrorViewModelFactory(ServiceFactory authTokenRepository, Repository pinRepository) {
        this.authTokenRepository = authTokenRepository;
        this.pinRepository = pinRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // The providers are read on every create call, so each view model gets whatever the
        // providers return at that moment.
        Object authToken = authTokenRepository.get();
        AuthTokenStore authTokenStore = (AuthTokenStore) authToken;
        Object pin = pinRepository.get();
        PinStore pinStore = (PinStore) pin;
        return new ErrorViewModel(authTokenStore, pinStore);
    }
}
