/*
 * ViewModel for settings that keeps the consent store and consent controller and exposes three
 * LiveData pairs, each public name being the same object as its mutable twin. Only
 * mutableBiometricSuccess gets a value at construction: true when the biometric status is SUCCESS,
 * false otherwise. consent, biometric and loaded start without a value.
 */
package settings;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

import app.analytics7.AnalyticsConsentStore;

import analytics.AnalyticsConsentController;

import biometric.BiometricStatusProvider;

import biometric.BiometricStatusSource;

import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricService;

public final class SettingsViewModel extends ViewModel {
    public final AnalyticsConsentStore consentRepository;
    public final AnalyticsConsentController analyticsClientManager;
    public final MutableLiveData mutableConsent;
    public final MutableLiveData consent;
    public final MutableLiveData mutableBiometric;
    public final MutableLiveData biometric;
    public final MutableLiveData mutableLoaded;
    public final MutableLiveData loaded;
    public final MutableLiveData mutableBiometricSuccess;

    public SettingsViewModel(
            AnalyticsConsentStore consentRepository,
            AnalyticsConsentController analyticsClientManager,
            BiometricStatusSource biometricStatusSource) {
        this.consentRepository = consentRepository;
        this.analyticsClientManager = analyticsClientManager;

        this.mutableConsent = new MutableLiveData();
        this.consent = mutableConsent;
        this.mutableBiometric = new MutableLiveData();
        this.biometric = mutableBiometric;
        this.mutableLoaded = new MutableLiveData();
        this.loaded = mutableLoaded;

        this.mutableBiometricSuccess = new MutableLiveData();
        // The cast throws ClassCastException unless the source is also a BiometricStatusProvider.
        // The status is read once here, so later changes in it are not reflected in this value.
        this.mutableBiometricSuccess.setValue(
                ((BiometricStatusProvider) biometricStatusSource).getBiometricStatus() ==
                        BiometricService.BiometricStatus.SUCCESS);
    }
}
