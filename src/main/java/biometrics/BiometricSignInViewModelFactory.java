/*
 * Builds BiometricSignInViewModel instances for a ViewModelProvider, getting each of its three
 * dependencies from a javax.inject Provider when create runs, not when the factory is built. The
 * constructor only rejects null providers and stores them. create then calls get on each provider,
 * fails fast if the result is null, casts it to the type the view model needs and passes all three
 * to the view model's constructor.
 */
package biometrics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import biometric.BiometricPreferences;

import navigation.PaymentNavigator;

public final class BiometricSignInViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider biometricPreferences;
    /**
     * This provider's value is cast to PaymentNavigator and becomes the view model's navigator,
     * whatever the field is called.
     */
    public final Provider pinEntryGuard;

    public BiometricSignInViewModelFactory(Provider analytics, Provider biometricPreferences, Provider pinEntryGuard) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(biometricPreferences, "biometricPreferences");
        Intrinsics.checkNotNullParameter(pinEntryGuard, "pinEntryGuard");
        this.analytics = analytics;
        this.biometricPreferences = biometricPreferences;
        this.pinEntryGuard = pinEntryGuard;
    }

    /**
     * modelClass is never read, so every call returns a new BiometricSignInViewModel whatever
     * class was asked for. Each call also calls get again on all three providers.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        Object analyticsValue = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(analyticsValue, "get(...)");
        TrackingClients clients = (TrackingClients)analyticsValue;
        Object preferencesValue = this.biometricPreferences.get();
        Intrinsics.checkNotNullExpressionValue(preferencesValue, "get(...)");
        BiometricPreferences preferences = (BiometricPreferences)preferencesValue;
        Object guardValue = this.pinEntryGuard.get();
        Intrinsics.checkNotNullExpressionValue(guardValue, "get(...)");
        PaymentNavigator navigator = (PaymentNavigator)guardValue;
        return new BiometricSignInViewModel(clients, preferences, navigator);
    }
}
