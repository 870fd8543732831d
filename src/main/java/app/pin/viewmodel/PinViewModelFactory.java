package app.pin.viewmodel;

import app.storage.AuthTokenStore;
import app.storage.PinStore;

import app.pin.guard.PinEntryGuard;

import biometric.BiometricStatusSource;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ObjectFactory;
import app.di.ServiceFactory;

import app.data.Repository;

import app.provider.InstanceProvider;

import app.checks.NullChecks;

/**
 * Builds PinViewModel from lazily obtained dependencies, resolving each provider on every create
 * call.
 */
public final class PinViewModelFactory implements ViewModelProvider.Factory {
    public final InstanceProvider analytics;
    public final InstanceProvider pinRepository;
    public final InstanceProvider authTokenRepository;
    public final InstanceProvider pinEntryGuard;
    public final InstanceProvider biometricService;
    /**
     * Read as the PIN-enabled flag; unless set before create, view models get false.
     */
    public boolean initialized;

    public PinViewModelFactory(ObjectFactory analytics, Repository pinRepository, ServiceFactory authTokenRepository, Repository pinEntryGuard, Repository biometricService) {
        super();
        NullChecks.checkParameterNotNull(analytics, "analytics");
        NullChecks.checkParameterNotNull(pinRepository, "pinRepository");
        NullChecks.checkParameterNotNull(authTokenRepository, "authTokenRepository");
        NullChecks.checkParameterNotNull(pinEntryGuard, "pinEntryGuard");
        NullChecks.checkParameterNotNull(biometricService, "biometricService");
        this.analytics = analytics;
        this.pinRepository = pinRepository;
        this.authTokenRepository = authTokenRepository;
        this.pinEntryGuard = pinEntryGuard;
        this.biometricService = biometricService;
    }

    /**
     * Every provider result is null-checked before its cast, so a missing dependency fails here
     * rather than inside the view model.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        boolean pinEnabled = this.initialized;
        Object value = this.analytics.get();
        NullChecks.checkValueNotNull(value, "get(...)");
        AnalyticsBundle analyticsBundle = (AnalyticsBundle)value;
        value = this.pinRepository.get();
        NullChecks.checkValueNotNull(value, "get(...)");
        PinStore pinStore = (PinStore)value;
        value = this.authTokenRepository.get();
        NullChecks.checkValueNotNull(value, "get(...)");
        AuthTokenStore authTokenStore = (AuthTokenStore)value;
        value = this.pinEntryGuard.get();
        NullChecks.checkValueNotNull(value, "get(...)");
        PinEntryGuard guard = (PinEntryGuard)value;
        value = this.biometricService.get();
        NullChecks.checkValueNotNull(value, "get(...)");
        BiometricStatusSource biometricStatusSource = (BiometricStatusSource)value;
        return new PinViewModel(pinEnabled, analyticsBundle, pinStore, authTokenStore, guard, biometricStatusSource);
    }
}
