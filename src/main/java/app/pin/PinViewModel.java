package app.pin;

import app.storage.PinStore;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.events2.OneShot;
import app.pin3.PinChecker;
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricService;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.BiometricPromptCallback;
import util.PinDigits;

import uk.gov.ralvavo.ptcalc.common.R;

import biometric.BiometricPreferences;
import biometric.BiometricStatusSource;

import navigation.PaymentNavigator;
import app.auth2.ConfirmPinSettings;
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice;
import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;

public final class PinViewModel extends ViewModel {

    /**
     * Parameter names do not match the declared types; the fields keep the parameter names, so
     * check the type before using a field.
     */
    public PinViewModel(AndroidDevice pinStore, PinStore pinValidator, BiometricStatusSource lockoutPolicy, BiometricPreferences attemptCounter, ConfirmPinSettings clock, AppDataStore userDataStore, PaymentNavigator biometricGate, PinClients clients) {

        this.pinStore = pinStore;

        this.pinValidator = pinValidator;

        this.lockoutPolicy = lockoutPolicy;

        this.attemptCounter = attemptCounter;

        this.clock = clock;

        this.userDataStore = userDataStore;

        this.biometricGate = biometricGate;

        this.clients = clients;

        this.mutablePin = new MutableLiveData<>();

        // The public and mutable fields point to the same holder, so a write to one is seen
        // through the other.
        this.pin = this.mutablePin;

        this.mutableError = new MutableLiveData<>();

        // Holders are created before the writes below, which need status and title to exist.
        this.error = this.mutableError;

        this.mutableStatus = new MutableLiveData<>();

        this.status = this.mutableStatus;

        this.mutableLoading = new MutableLiveData<>();

        this.loading = this.mutableLoading;

        this.mutableTitle = new MutableLiveData<>();

        this.title = this.mutableTitle;

        this.history = new ArrayList<>();

        // The starting status is whatever clock returns when the model is built.
        this.status.setValue(this.clock.getRemainingFingerprintAttempts());

        // The title always starts as the enter-PIN text.
        this.title.setValue(R.string.enter_pin_title);

    }

    public final AndroidDevice pinStore;

    public final PinStore pinValidator;

    public final BiometricStatusSource lockoutPolicy;

    public final BiometricPreferences attemptCounter;

    public final ConfirmPinSettings clock;

    public final AppDataStore userDataStore;

    public final PaymentNavigator biometricGate;

    public final PinClients clients;

    public final MutableLiveData<OneShot> pin;

    public final MutableLiveData<OneShot> mutablePin;

    public final MutableLiveData<Integer> error;

    public final MutableLiveData<Integer> status;

    public final MutableLiveData<Integer> mutableStatus;

    public final MutableLiveData<OneShot> loading;

    public final MutableLiveData<OneShot> mutableLoading;

    public final MutableLiveData<Integer> title;

    public final MutableLiveData<Integer> mutableTitle;

    public final MutableLiveData<Integer> mutableError;

    public final ArrayList<Integer> history;

    /** The counter of wrong PINs in a row (five are allowed), as ConfirmPinSettings reads it and AppDataStore resets it. */
    static final String KEY_FAILED_ATTEMPTS = "key_failed_fingerprint_attempts_counter";

    /**
     * Where the screen goes next: the money menu after a sign-in, the signed-out start once the
     * attempts are used up, the access codes, or the PIN menu.
     */
    public enum Destination {
        ENTER_APP,
        FORBIDDEN,
        ACCESS_CODE,
        MORE_OPTIONS
    }

    /**
     * A keypad digit: the entry grows by one (the dots show how many); the sixth digit checks the
     * entry against the stored PIN. A match signs in; a wrong PIN uses up one attempt, and with
     * none left the user is signed out.
     */
    public final void handleNumberEntered(int number) {
        history.add(number);
        mutableError.setValue(history.size());
        if (!PinDigits.isSixDigits(history)) {
            return;
        }
        PinChecker storedPin = pinValidator.loadPin();
        boolean matches = storedPin != null && storedPin.matchesPin(history);
        history.clear();
        if (matches) {
            completeSignIn();
            return;
        }
        SharedPreferences preferences = clock.preferenceStore.encryptedPreferences;
        preferences.edit().putInt(KEY_FAILED_ATTEMPTS, preferences.getInt(KEY_FAILED_ATTEMPTS, 0) + 1).apply();
        int remaining = clock.getRemainingFingerprintAttempts();
        if (remaining <= 0) {
            userDataStore.clearAll();
            mutablePin.setValue(new OneShot(Destination.FORBIDDEN));
        } else {
            mutableStatus.setValue(remaining);
            mutableLoading.setValue(new OneShot(remaining));
        }
    }

    /** The delete key takes the last digit off the entry. */
    public final void handleDeleteClicked() {
        if (!history.isEmpty()) {
            history.remove(history.size() - 1);
            mutableError.setValue(history.size());
        }
    }

    /** The PIN block's access codes button. */
    public final void handleForgotPinClicked() {
        mutablePin.setValue(new OneShot(Destination.ACCESS_CODE));
    }

    public final void showMoreOptions() {
        mutablePin.setValue(new OneShot(Destination.MORE_OPTIONS));
    }

    /** Biometric sign-in is offered where the user turned it on and the device can use it. */
    public final boolean canUseBiometrics() {
        return attemptCounter.preferences.getBoolean("fingerprint_id_enabled", false)
                && lockoutPolicy.getBiometricStatus() == BiometricService.BiometricStatus.SUCCESS;
    }

    public final BiometricPromptCallback createBiometricCallback() {
        return new BiometricPromptCallback(this, null);
    }

    /**
     * Ends a successful sign-in, by PIN or biometrics: audit, unlock (the PIN-bypass window counts
     * from now), reset the failure count, then enter the app.
     */
    public final void completeSignIn() {
        clients.audit.logEventWithDetails(new LinkedHashMap(), "UserSignedIn", null);
        biometricGate.proceed();
        clock.preferenceStore.encryptedPreferences.edit().putInt(KEY_FAILED_ATTEMPTS, 0).apply();
        mutableStatus.setValue(clock.getRemainingFingerprintAttempts());
        mutablePin.setValue(new OneShot(Destination.ENTER_APP));
    }
}
