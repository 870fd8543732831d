/*
 * Builds PinViewModel for the lifecycle library. authMode is copied in as the view model's
 * pinEnabled flag. Each of the six injected Providers is queried once per create call, checked
 * against null and cast to the type the constructor expects, so a change to authMode or to what a
 * provider returns only affects view models created afterwards.
 */
package app.pin.viewmodel;

import app.storage.AuthTokenStore;
import app.storage.PinStore;

import navigation.PaymentNavigator;

import biometric.BiometricPreferences;

import biometric.BiometricStatusSource;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PinViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider pinRepository;
    public final Provider authTokenRepository;
    public final Provider pinEntryGuard;
    public final Provider biometricService;
    public final Provider biometricPreferences;
    /**
     * Read as the PIN-enabled flag (the confirm screen sets it: hosted in MainActivity); unless set before create, view models get false.
     */
    public boolean authMode;

    public PinViewModelFactory(Provider analytics, Provider pinRepository, Provider authTokenRepository, Provider pinEntryGuard, Provider biometricService, Provider biometricPreferences) {
        super();
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(pinRepository, "pinRepository");
        Intrinsics.checkNotNullParameter(authTokenRepository, "authTokenRepository");
        Intrinsics.checkNotNullParameter(pinEntryGuard, "pinEntryGuard");
        Intrinsics.checkNotNullParameter(biometricService, "biometricService");
        Intrinsics.checkNotNullParameter(biometricPreferences, "biometricPreferences");
        this.analytics = analytics;
        this.pinRepository = pinRepository;
        this.authTokenRepository = authTokenRepository;
        this.pinEntryGuard = pinEntryGuard;
        this.biometricService = biometricService;
        this.biometricPreferences = biometricPreferences;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Read at each create call, so a later change to authMode leaves existing view models as
        // they are.
        boolean pinEnabled = this.authMode;
        // A null result from any provider throws NullPointerException mentioning get(...), and a
        // wrong type throws ClassCastException.
        Object value = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        AnalyticsBundle analyticsBundle = (AnalyticsBundle)value;
        value = this.pinRepository.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        PinStore pinStore = (PinStore)value;
        value = this.authTokenRepository.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        AuthTokenStore authTokenStore = (AuthTokenStore)value;
        value = this.pinEntryGuard.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        PaymentNavigator guard = (PaymentNavigator)value;
        value = this.biometricService.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        BiometricStatusSource biometricStatusSource = (BiometricStatusSource)value;
        value = this.biometricPreferences.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        BiometricPreferences preferences = (BiometricPreferences)value;
        // modelClass is ignored; every call returns a PinViewModel whose pinEnabled flag is
        // authMode.
        return new PinViewModel(pinEnabled, analyticsBundle, pinStore, authTokenStore, guard, biometricStatusSource, preferences);
    }
}
