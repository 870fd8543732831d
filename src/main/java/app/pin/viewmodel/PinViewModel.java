package app.pin.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.storage.AuthTokenStore;
import app.storage.PinStore;

import navigation.PaymentNavigator;

import biometric.BiometricStatusSource;

import androidx.lifecycle.ViewModel;

import app.events2.OneShot;

import java.util.ArrayList;

/**
 * Each event stream is kept twice, the same object under a writable name and an exposed name.
 */
public final class PinViewModel extends ViewModel {
    public final boolean pinEnabled;
    public final AnalyticsBundle pinOption;
    public final PinStore pinStore;
    public final AuthTokenStore authTokenStore;
    public final PaymentNavigator pinEntryGuard;
    public final BiometricStatusSource biometricStatusSource;
    public final MutableLiveData pinEvents;
    public final MutableLiveData pinEventSource;
    public final MutableLiveData clearPinEvents;
    public final MutableLiveData clearPinEventSource;
    public final MutableLiveData continueEvents;
    public final MutableLiveData continueEventSource;
    public final MutableLiveData loading;
    public final MutableLiveData loadingSource;
    public final ArrayList pendingActions;

    public PinViewModel(boolean pinEnabled, AnalyticsBundle pinOption, PinStore pinStore, AuthTokenStore authTokenStore, PaymentNavigator pinEntryGuard, BiometricStatusSource biometricStatusSource) {
        super();
        this.pinEnabled = pinEnabled;
        this.pinOption = pinOption;
        this.pinStore = pinStore;
        this.authTokenStore = authTokenStore;
        this.pinEntryGuard = pinEntryGuard;
        this.biometricStatusSource = biometricStatusSource;
        this.pinEvents = new MutableLiveData();
        this.pinEventSource = this.pinEvents;
        this.clearPinEvents = new MutableLiveData();
        this.clearPinEventSource = this.clearPinEvents;
        this.continueEvents = new MutableLiveData();
        this.continueEventSource = this.continueEvents;
        this.loading = new MutableLiveData();
        this.loadingSource = this.loading;
        this.pendingActions = new ArrayList();
        // Loading starts as false so observers get a value before any work begins.
        this.loadingSource.setValue(Boolean.FALSE);
    }

    /**
     * With PIN disabled the stored PIN is removed from both encrypted storage and the cache before
     * navigating.
     */
    public final void onContinue() {
        boolean enabled = this.pinEnabled;
        if(!enabled) {
            PinStore store = this.pinStore;
            store.encryptedPreferences.remove("key_pin");
            store.cachedPin = null;
        }

        // Disabled PIN goes to the third flow option; enabled goes to the first screen option.
        PinOptionBase destination = enabled ? PinScreenOption.FIRST : PinFlowOption.THIRD;
        // Wrapped in OneShot so the navigation is handled once even if observers resubscribe.
        this.continueEvents.setValue(new OneShot(destination));
    }
}
