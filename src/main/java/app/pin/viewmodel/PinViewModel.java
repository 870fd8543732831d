/*
 * Holds the PIN screen's observable state and the step taken when the user continues. The
 * constructor stores its collaborators and sets the error flag to hidden. onContinue either keeps
 * or deletes the stored PIN, depending on pinEnabled, and then posts a one-shot destination that
 * observers of navigationEvents act on.
 */
package app.pin.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.storage.AuthTokenStore;
import app.storage.PinStore;

import navigation.PaymentNavigator;

import biometric.BiometricPreferences;
import biometric.BiometricStatusSource;

import androidx.lifecycle.ViewModel;

import app.events2.OneShot;

import java.util.ArrayList;

public final class PinViewModel extends ViewModel {
    /**
     * Chooses the onContinue path: true keeps the stored PIN, false deletes it.
     */
    public final boolean pinEnabled;
    public final AnalyticsBundle pinOption;
    public final PinStore pinStore;
    public final AuthTokenStore authTokenStore;
    public final PaymentNavigator pinEntryGuard;
    public final BiometricStatusSource biometricStatusProvider;
    public final BiometricPreferences biometricPreference;
    /**
     * Pairs of fields name one LiveData object: pinLength is pinLengthMutable, pinErrorEvent is
     * errorChannel, navigationEvents is navigationChannel, and pinErrorVisible is showPinError.
     */
    public final MutableLiveData<Integer> pinLengthMutable;
    public final MutableLiveData<Integer> pinLength;
    public final MutableLiveData<OneShot> errorChannel;
    public final MutableLiveData<OneShot> pinErrorEvent;
    public final MutableLiveData<OneShot> navigationChannel;
    public final MutableLiveData<OneShot> navigationEvents;
    public final MutableLiveData<Boolean> showPinError;
    public final MutableLiveData<Boolean> pinErrorVisible;
    public final ArrayList<Integer> pinDigits;

    public PinViewModel(boolean pinEnabled, AnalyticsBundle pinOption, PinStore pinStore, AuthTokenStore authTokenStore, PaymentNavigator pinEntryGuard, BiometricStatusSource biometricStatusProvider, BiometricPreferences biometricPreference) {
        super();
        this.pinEnabled = pinEnabled;
        this.pinOption = pinOption;
        this.pinStore = pinStore;
        this.authTokenStore = authTokenStore;
        this.pinEntryGuard = pinEntryGuard;
        this.biometricStatusProvider = biometricStatusProvider;
        this.biometricPreference = biometricPreference;
        this.pinLengthMutable = new MutableLiveData<>();
        this.pinLength = this.pinLengthMutable;
        this.errorChannel = new MutableLiveData<>();
        this.pinErrorEvent = this.errorChannel;
        this.navigationChannel = new MutableLiveData<>();
        this.navigationEvents = this.navigationChannel;
        this.showPinError = new MutableLiveData<>();
        this.pinErrorVisible = this.showPinError;
        this.pinDigits = new ArrayList<>();
        // The error starts hidden so observers get a value before any entry.
        this.pinErrorVisible.setValue(Boolean.FALSE);
    }

    public final void onContinue() {
        boolean enabled = this.pinEnabled;
        if(!enabled) {
            PinStore store = this.pinStore;
            // The stored "key_pin" entry and the in-memory cachedPin are both cleared; removing
            // only the stored entry would leave cachedPin holding the old PIN.
            store.encryptedPreferences.remove("key_pin");
            store.cachedPin = null;
        }

        // Changing the PIN goes back a screen; creating one goes back to the first entry.
        PinOptionBase destination = enabled ? PinScreenOption.BACK : PinFlowOption.POP_BACK_STACK;
        // Wrapped in OneShot so that the destination is posted as a single navigation event.
        this.navigationChannel.setValue(new OneShot(destination));
    }
}
