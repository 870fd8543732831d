/*
 * ViewModel holding an analytics client and LiveData state. At construction it sets
 * mutableBiometric to true only when the reported biometric status is SUCCESS, and to false
 * otherwise. consent is the same object as mutableConsent, and both start without a value.
 */
package settings;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

import app.analytics6.AnalyticsClient;

import biometric.BiometricStatusProvider;

import biometric.BiometricStatusSource;

import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricService;

public final class AnalyticsBiometricViewModel extends ViewModel {
    public final AnalyticsClient analyticsClient;
    public final MutableLiveData mutableBiometric;
    public final MutableLiveData mutableConsent;
    public final MutableLiveData consent;

    public AnalyticsBiometricViewModel(
            AnalyticsClient analyticsClient,
            BiometricStatusSource biometricStatusSource) {
        this.analyticsClient = analyticsClient;

        this.mutableBiometric = new MutableLiveData();
        this.mutableConsent = new MutableLiveData();
        this.consent = mutableConsent;

        // The cast requires the source to also be a BiometricStatusProvider; otherwise it throws
        // ClassCastException.
        this.mutableBiometric.setValue(
                ((BiometricStatusProvider) biometricStatusSource).getBiometricStatus() ==
                        BiometricService.BiometricStatus.SUCCESS);
    }
}
