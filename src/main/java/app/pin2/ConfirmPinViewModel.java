package app.pin2;

import app.security.LockPreferences;
import app.storage.PinStore;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import biometric.BiometricPreferences;

import java.util.ArrayList;

import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin.ConfirmPinFlow;

import settings.ConfirmPinSettings;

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
	public final G_2 mutableTitle;
	public final G_2 title;

	public final G_2 mutableMessage;
	public final G_2 message;

	public final G_2 mutableStep;
	public final G_2 step;

	/**
	 * No read-only alias here; the visibility is set once from the flow.
	 */
	public final G_2 mutableBottomBarVisible;

	public final G_2 mutableError;
	public final G_2 error;

	/**
	 * Collects the digits entered so far; it starts empty on every new view model.
	 */
	public final ArrayList pinDigits;
	public final Integer pinLength;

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
        this.mutableTitle = new G_2();
        this.title = mutableTitle;
        this.mutableMessage = new G_2();
        this.message = mutableMessage;
        this.mutableStep = new G_2();
        this.step = mutableStep;
        this.mutableBottomBarVisible = new G_2();
        this.mutableError = new G_2();
        this.error = mutableError;
        this.pinDigits = new ArrayList();
        // The starting step comes from the stored settings, so a flow resumed later continues at
        // the saved step.
        this.step.g(this.confirmPinSettings.getCurrentStep());
        // The pin length comes from the flow, not from the stored pin.
        this.pinLength = confirmPinFlow.pinLength;
        this.mutableBottomBarVisible.g(confirmPinFlow.bottomBarVisible);
	}
}
