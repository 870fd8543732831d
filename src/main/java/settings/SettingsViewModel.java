package settings;

import androidx.lifecycle.G_2;

import androidx.lifecycle.ViewModel;

import app.analytics7.AnalyticsConsentStore;

import analytics.AnalyticsConsentController;

import biometric.BiometricStatusProvider;

import biometric.BiometricStatusSource;

import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricService;

/**
 * Exposes each mutable holder through a second field that points at the same object, so changes
 * show through both names.
 */
public final class SettingsViewModel extends ViewModel {
    public final AnalyticsConsentStore consentRepository;
    public final AnalyticsConsentController analyticsClientManager;
    public final G_2 mutableConsent;
    public final G_2 consent;
    public final G_2 mutableBiometric;
    public final G_2 biometric;
    public final G_2 mutableLoaded;
    public final G_2 loaded;
    public final G_2 mutableBiometricSuccess;

    public SettingsViewModel(
            AnalyticsConsentStore consentRepository,
            AnalyticsConsentController analyticsClientManager,
            BiometricStatusSource biometricStatusSource) {
        this.consentRepository = consentRepository;
        this.analyticsClientManager = analyticsClientManager;

        // The consent, biometric and loaded holders start empty; the constructor gives them no
        // value.
        this.mutableConsent = new G_2();
        this.consent = mutableConsent;
        this.mutableBiometric = new G_2();
        this.biometric = mutableBiometric;
        this.mutableLoaded = new G_2();
        this.loaded = mutableLoaded;

        this.mutableBiometricSuccess = new G_2();
        // Holds true only when the biometric status is SUCCESS; any other status gives false. The
        // source is cast to BiometricStatusProvider, so an implementation of any other type fails
        // here.
        this.mutableBiometricSuccess.g(
                ((BiometricStatusProvider) biometricStatusSource).getBiometricStatus() ==
                        BiometricService.BiometricStatus.SUCCESS);
    }
}
