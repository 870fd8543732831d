package settings;

import androidx.lifecycle.G_2;

import androidx.lifecycle.ViewModel;

import app.analytics6.AnalyticsClient;

import biometric.BiometricStatusProvider;

import biometric.BiometricStatusSource;

import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricService;

/**
 * Holds the analytics client and the biometric availability flag for a screen that also tracks
 * consent.
 */
public final class AnalyticsBiometricViewModel extends ViewModel {
    public final AnalyticsClient analyticsClient;
    public final G_2 mutableBiometric;
    public final G_2 mutableConsent;
    public final G_2 consent;

    public AnalyticsBiometricViewModel(
            AnalyticsClient analyticsClient,
            BiometricStatusSource biometricStatusSource) {
        this.analyticsClient = analyticsClient;

        this.mutableBiometric = new G_2();
        // Consent starts empty; only the biometric flag gets a value here.
        this.mutableConsent = new G_2();
        this.consent = mutableConsent;

        // True only when the status is exactly SUCCESS; every other status counts as unavailable.
        this.mutableBiometric.g(
                ((BiometricStatusProvider) biometricStatusSource).getBiometricStatus() ==
                        BiometricService.BiometricStatus.SUCCESS);
    }
}
