/*
 * ViewModelProvider.Factory that builds a SettingsViewModel from three injected Providers, drawing
 * a fresh value from each whenever create runs. The Providers themselves must be non-null at
 * construction.
 */
package settings;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.analytics7.AnalyticsConsentStore;

import analytics.AnalyticsConsentController;

import biometric.BiometricStatusSource;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsConsentRepository;
    public final Provider analyticsClientManager;
    public final Provider biometricService;

    public SettingsViewModelFactory(
            Provider analyticsConsentRepository,
            Provider analyticsClientManager,
            Provider biometricService) {
        Intrinsics.checkNotNullParameter(analyticsConsentRepository, "analyticsConsentRepository");
        Intrinsics.checkNotNullParameter(analyticsClientManager, "analyticsClientManager");
        Intrinsics.checkNotNullParameter(biometricService, "biometricService");
        this.analyticsConsentRepository = analyticsConsentRepository;
        this.analyticsClientManager = analyticsClientManager;
        this.biometricService = biometricService;
    }

    /**
     * modelClass is not consulted, and every call returns a new SettingsViewModel. Each
     * Provider.get result is checked for null, which throws, and then cast to its expected type. A
     * wrongly bound Provider therefore fails with ClassCastException here rather than later.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        Object obj = this.analyticsConsentRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AnalyticsConsentStore consentRepository = (AnalyticsConsentStore) obj;

        Object obj2 = this.analyticsClientManager.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        AnalyticsConsentController analyticsClientManager = (AnalyticsConsentController) obj2;

        // This value is cast again inside SettingsViewModel, so it must implement
        // BiometricStatusProvider as well as BiometricStatusSource.
        Object obj3 = this.biometricService.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        BiometricStatusSource biometricStatusSource = (BiometricStatusSource) obj3;

        return new SettingsViewModel(consentRepository, analyticsClientManager, biometricStatusSource);
    }
}
