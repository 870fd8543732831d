package app.pin2;

import app.security.LockPreferences;
import app.storage.PinStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;
import app.pin3.PinChecker;

import biometric.BiometricPreferences;

import java.util.ArrayList;

import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin.ConfirmPinFlow;

import app.auth2.ConfirmPinSettings;
import util.PinDigits;

/**
 * Holds the state of the pin confirmation screen; the flow fixes the pin length and bottom bar
 * visibility.
 */
public final class ConfirmPinViewModel extends ViewModel {

	public final ConfirmPinFlow confirmPinFlow;
	public final PinStore pinRepository;
	public final BiometricPreferences biometricSettings;
	public final ConfirmPinSettings confirmPinSettings;
	public final AppDataStore userDataStore;
	public final LockPreferences appLockSettings;
	public final AnalyticsHolder analyticsHolder;

	/**
	 * Each mutable holder is exposed again through a second field pointing to the same object, so
	 * the pairs always share one value.
	 */
	public final MutableLiveData<OneShot> mutableTitle;
	public final MutableLiveData<OneShot> title;

	public final MutableLiveData<Integer> mutableMessage;
	public final MutableLiveData<Integer> message;

	public final MutableLiveData<Integer> mutableStep;
	public final MutableLiveData<Integer> step;

	/**
	 * No read-only alias here; the visibility is set once from the flow.
	 */
	public final MutableLiveData<Boolean> mutableBottomBarVisible;

	public final MutableLiveData<OneShot> mutableError;
	public final MutableLiveData<OneShot> error;

	/**
	 * Collects the digits entered so far; it starts empty on every new view model.
	 */
	public final ArrayList<Integer> pinDigits;
	public final Integer titleRes;

	public ConfirmPinViewModel(
			ConfirmPinFlow confirmPinFlow,
			PinStore pinRepository,
            BiometricPreferences biometricSettings,
            ConfirmPinSettings confirmPinSettings,
			LockPreferences appLockSettings,
			AppDataStore userDataStore,
			AnalyticsHolder analyticsHolder
	){
        this.confirmPinFlow = confirmPinFlow;
        this.pinRepository = pinRepository;
        this.biometricSettings = biometricSettings;
        this.confirmPinSettings = confirmPinSettings;
        this.appLockSettings = appLockSettings;
        this.userDataStore = userDataStore;
        this.analyticsHolder = analyticsHolder;
        this.mutableTitle = new MutableLiveData<>();
        this.title = mutableTitle;
        this.mutableMessage = new MutableLiveData<>();
        this.message = mutableMessage;
        this.mutableStep = new MutableLiveData<>();
        this.step = mutableStep;
        this.mutableBottomBarVisible = new MutableLiveData<>();
        this.mutableError = new MutableLiveData<>();
        this.error = mutableError;
        this.pinDigits = new ArrayList<>();
        // The starting step comes from the stored settings, so a flow resumed later continues at
        // the saved step.
        this.step.setValue(this.confirmPinSettings.getRemainingFingerprintAttempts());
        // The toolbar title comes from the flow.
        this.titleRes = confirmPinFlow.titleRes;
	}

	/** Where the screen goes once the PIN is confirmed (or the attempts are used up). */
	public enum Destination {
		BACK,
		FORBIDDEN,
		CHANGE
	}

	/** The screen's analytics (its screen name). */
	public final AnalyticsHolder getAnalytics() {
		return analyticsHolder;
	}

	/** The counter of wrong PINs in a row, as ConfirmPinSettings reads it and AppDataStore resets it. */
	static final String KEY_FAILED_ATTEMPTS = "key_failed_fingerprint_attempts_counter";

	/**
	 * A keypad digit: the sixth checks the entry against the stored PIN. A match does what the flow asked (a new PIN, biometric
	 * sign-in on, the immediate app lock off); a wrong PIN uses up one of the attempts shared with the PIN sign-in, and with none
	 * left the user's data is cleared and the app restarts signed out.
	 */
	public final void onDigitAdded(int digit) {
		pinDigits.add(digit);
		mutableMessage.setValue(pinDigits.size());
		if (!PinDigits.isSixDigits(pinDigits)) {
			return;
		}
		PinChecker storedPin = pinRepository.loadPin();
		boolean matches = storedPin != null && storedPin.matchesPin(pinDigits);
		pinDigits.clear();
		android.content.SharedPreferences preferences = confirmPinSettings.preferenceStore.encryptedPreferences;
		if (matches) {
			preferences.edit().putInt(KEY_FAILED_ATTEMPTS, 0).apply();
			mutableStep.setValue(confirmPinSettings.getRemainingFingerprintAttempts());
			switch (confirmPinFlow) {
				case CHANGE_PIN:
					mutableTitle.setValue(new OneShot(Destination.CHANGE));
					return;
				case BIOMETRICS:
					biometricSettings.setFingerprintEnabled(true);
					break;
				default:
					appLockSettings.preferences.edit().putBoolean(appLockSettings.lockKey(), false).apply();
					break;
			}
			mutableTitle.setValue(new OneShot(Destination.BACK));
			return;
		}
		preferences.edit().putInt(KEY_FAILED_ATTEMPTS, preferences.getInt(KEY_FAILED_ATTEMPTS, 0) + 1).apply();
		int remaining = confirmPinSettings.getRemainingFingerprintAttempts();
		mutableStep.setValue(remaining);
		if (remaining <= 0) {
			userDataStore.clearAll();
			mutableTitle.setValue(new OneShot(Destination.FORBIDDEN));
		} else {
			mutableError.setValue(new OneShot(remaining));
		}
	}

	/** The delete key takes the last digit off the entry. */
	public final void onDelete() {
		if (!pinDigits.isEmpty()) {
			pinDigits.remove(pinDigits.size() - 1);
			mutableMessage.setValue(pinDigits.size());
		}
	}
}
