package biometrics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ObjectFactory;
import app.di.ServiceFactory;

import biometric.BiometricPreferences;

import pin.PaymentNavigator;

import W7.a_2;

import Y6.d_2;

import data.Repository;

/**
 * Builds BiometricSignInViewModel from three lazily resolved providers; the fields are read at
 * create time, not at construction.
 */
public final class BiometricSignInViewModelFactory implements ViewModelProvider.Factory {
    public final a_2 analytics;
    public final a_2 biometricPreferences;
    public final a_2 pinEntryGuard;

    /**
     * The parameter names do not match what each provider yields: analytics yields
     * TrackingClients, and pinEntryGuard yields a PaymentNavigator.
     */
    public BiometricSignInViewModelFactory(ObjectFactory analytics, ServiceFactory biometricPreferences, Repository pinEntryGuard) {
        d_2.v(analytics, "analytics");
        d_2.v(biometricPreferences, "biometricPreferences");
        d_2.v(pinEntryGuard, "pinEntryGuard");
        this.analytics = analytics;
        this.biometricPreferences = biometricPreferences;
        this.pinEntryGuard = pinEntryGuard;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Object analyticsValue = this.analytics.get();
        // Each get() result is checked for null before the cast, so a provider returning null
        // fails here rather than inside the view model.
        d_2.u(analyticsValue, "get(...)");
        TrackingClients clients = (TrackingClients)analyticsValue;
        Object preferencesValue = this.biometricPreferences.get();
        d_2.u(preferencesValue, "get(...)");
        BiometricPreferences preferences = (BiometricPreferences)preferencesValue;
        Object guardValue = this.pinEntryGuard.get();
        d_2.u(guardValue, "get(...)");
        PaymentNavigator navigator = (PaymentNavigator)guardValue;
        // The modelClass argument is ignored; this factory always returns a
        // BiometricSignInViewModel whatever class is asked for.
        return new BiometricSignInViewModel(clients, preferences, navigator);
    }
}
