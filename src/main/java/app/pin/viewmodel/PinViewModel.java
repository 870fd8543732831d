package app.pin.viewmodel;

import app.storage.AuthTokenStore;
import app.storage.PinStore;

import app.pin.guard.PinEntryGuard;

import biometric.BiometricStatusSource;

import androidx.lifecycle.G_2;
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
    public final PinEntryGuard pinEntryGuard;
    public final BiometricStatusSource biometricStatusSource;
    public final G_2 pinEvents;
    public final G_2 pinEventSource;
    public final G_2 clearPinEvents;
    public final G_2 clearPinEventSource;
    public final G_2 continueEvents;
    public final G_2 continueEventSource;
    public final G_2 loading;
    public final G_2 loadingSource;
    public final ArrayList pendingActions;

    public PinViewModel(boolean pinEnabled, AnalyticsBundle pinOption, PinStore pinStore, AuthTokenStore authTokenStore, PinEntryGuard pinEntryGuard, BiometricStatusSource biometricStatusSource) {
        super();
        this.pinEnabled = pinEnabled;
        this.pinOption = pinOption;
        this.pinStore = pinStore;
        this.authTokenStore = authTokenStore;
        this.pinEntryGuard = pinEntryGuard;
        this.biometricStatusSource = biometricStatusSource;
        this.pinEvents = new G_2();
        this.pinEventSource = this.pinEvents;
        this.clearPinEvents = new G_2();
        this.clearPinEventSource = this.clearPinEvents;
        this.continueEvents = new G_2();
        this.continueEventSource = this.continueEvents;
        this.loading = new G_2();
        this.loadingSource = this.loading;
        this.pendingActions = new ArrayList();
        // Loading starts as false so observers get a value before any work begins.
        this.loadingSource.g(Boolean.FALSE);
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
        this.continueEvents.g(new OneShot(destination));
    }
}
