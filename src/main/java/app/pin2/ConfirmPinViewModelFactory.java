/*
 * Builds a ConfirmPinViewModel from a caller-set ConfirmPinFlow and six injected Providers. The
 * flow field must be assigned before create runs, or create throws. On each create call every
 * provider is asked for a value, which is checked for null, cast to its concrete type and passed
 * in the order of the ConfirmPinViewModel constructor. modelClass is not read, so a
 * ConfirmPinViewModel is returned whatever class is requested.
 */
package app.pin2;

import app.security.LockPreferences;
import app.auth2.ConfirmPinSettings;
import app.storage.PinStore;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import biometric.BiometricPreferences;

import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin.ConfirmPinFlow;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPinViewModelFactory implements ViewModelProvider.Factory {

	/**
	 * Null until the owner assigns it; create reads it on every call, so a later change affects
	 * only view models built after it.
	 */
	public ConfirmPinFlow flow;
	public final Provider pinRepositoryProvider;
	public final Provider biometricPreferencesProvider;
	public final Provider confirmPinPreferencesProvider;
	public final Provider appLockPreferencesProvider;
	/**
	 * Supplies the AppDataStore that the view model clears once the wrong-PIN attempts run out.
	 */
	public final Provider clearUserDataCommandProvider;
	public final Provider analyticsProvider;

	public ConfirmPinViewModelFactory(
			Provider pinRepositoryProvider,
            Provider biometricPreferencesProvider,
            Provider confirmPinPreferencesProvider,
            Provider appLockPreferencesProvider,
            Provider clearUserDataCommandProvider,
            Provider analyticsProvider) {
        // A null provider fails here, at construction, with the quoted name in the message, rather
        // than later inside create.
        Intrinsics.checkNotNullParameter(pinRepositoryProvider, "pinRepository");
        Intrinsics.checkNotNullParameter(biometricPreferencesProvider, "biometricPreferences");
        Intrinsics.checkNotNullParameter(confirmPinPreferencesProvider, "confirmPinPreferences");
        Intrinsics.checkNotNullParameter(appLockPreferencesProvider, "appLockPreferences");
        Intrinsics.checkNotNullParameter(clearUserDataCommandProvider, "clearUserDataCommand");
        Intrinsics.checkNotNullParameter(analyticsProvider, "analytics");
        this.pinRepositoryProvider = pinRepositoryProvider;
        this.biometricPreferencesProvider = biometricPreferencesProvider;
        this.confirmPinPreferencesProvider = confirmPinPreferencesProvider;
        this.appLockPreferencesProvider = appLockPreferencesProvider;
        this.clearUserDataCommandProvider = clearUserDataCommandProvider;
        this.analyticsProvider = analyticsProvider;
    }

	@Override
	public final ViewModel create(Class modelClass) {
		// The flow has to be set before the factory creates a view model.
		if (this.flow == null) {
			// Throws UninitializedPropertyAccessException naming confirmPinFlow; the throw null
			// below is never reached and only ends the branch for Java's flow checks.
			Intrinsics.throwUninitializedPropertyAccessException("confirmPinFlow");
			throw null;
		}
		ConfirmPinFlow confirmPinFlow = this.flow;
		// The providers are raw, so each get() returns Object: a null result is rejected by the
		// check below, and a value of the wrong type fails the cast with ClassCastException.
		Object pinRepositoryProvider = this.pinRepositoryProvider.get();
		Intrinsics.checkNotNullExpressionValue(pinRepositoryProvider, "get(...)");
		PinStore pinRepository = (PinStore) pinRepositoryProvider;
		Object biometricPreferencesProvider = this.biometricPreferencesProvider.get();
		Intrinsics.checkNotNullExpressionValue(biometricPreferencesProvider, "get(...)");
		BiometricPreferences biometricPreferences = (BiometricPreferences) biometricPreferencesProvider;
		Object confirmPinPreferencesProvider = this.confirmPinPreferencesProvider.get();
		Intrinsics.checkNotNullExpressionValue(confirmPinPreferencesProvider, "get(...)");
		ConfirmPinSettings confirmPinSettings = (ConfirmPinSettings) confirmPinPreferencesProvider;
		Object appLockPreferencesProvider = this.appLockPreferencesProvider.get();
		Intrinsics.checkNotNullExpressionValue(appLockPreferencesProvider, "get(...)");
		LockPreferences appLockPreferences = (LockPreferences) appLockPreferencesProvider;
		Object clearUserDataCommandProvider = this.clearUserDataCommandProvider.get();
		Intrinsics.checkNotNullExpressionValue(clearUserDataCommandProvider, "get(...)");
		AppDataStore userDataStore = (AppDataStore) clearUserDataCommandProvider;
		Object analyticsProvider = this.analyticsProvider.get();
		Intrinsics.checkNotNullExpressionValue(analyticsProvider, "get(...)");
		AnalyticsHolder analyticsHolder = (AnalyticsHolder) analyticsProvider;
		// The argument order must match the constructor, which takes the lock preferences before
		// the data store.
		return new ConfirmPinViewModel(confirmPinFlow, pinRepository, biometricPreferences, confirmPinSettings, appLockPreferences, userDataStore, analyticsHolder);
	}

}
