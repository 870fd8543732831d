/*
 * ViewModelProvider.Factory that builds an AnalyticsBiometricViewModel from two injected
 * Providers, fetching a fresh value from each on every create call.
 */
package settings;

import javax.inject.Provider;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;



import app.analytics6.AnalyticsClient;

import biometric.BiometricStatusSource;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsBiometricViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsClient;
    public final Provider biometricService;

    public AnalyticsBiometricViewModelFactory(
            Provider analyticsClient,
            Provider biometricService) {
        // Both Providers must be non-null when the factory is built.
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(biometricService, "biometricService");
        this.analyticsClient = analyticsClient;
        this.biometricService = biometricService;
    }

    /**
     * Ignores modelClass and always returns a new AnalyticsBiometricViewModel. Each Provider
     * result must be non-null, or checkNotNullExpressionValue throws. The results must also cast
     * to AnalyticsClient and BiometricStatusSource respectively, or a ClassCastException is thrown
     * here.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        Object obj = this.analyticsClient.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AnalyticsClient analyticsClient = (AnalyticsClient) obj;

        Object obj2 = this.biometricService.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        BiometricStatusSource biometricStatusSource = (BiometricStatusSource) obj2;

        return new AnalyticsBiometricViewModel(analyticsClient, biometricStatusSource);
    }
}
