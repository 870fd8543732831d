package app.pin2;

import app.di.ObjectFactory;
import app.di.ServiceFactory;
import app.di.SwitchingProvider;
import app.security.LockPreferences;
import settings.ConfirmPinSettings;
import app.storage.PinStore;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import biometric.BiometricPreferences;

import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin.ConfirmPinFlow;

import Y6.d_2;

import W7.a_2;

/**
 * Builds the confirm pin view model from providers fetched at creation time, plus a flow set from
 * outside.
 */
public final class ConfirmPinViewModelFactory implements ViewModelProvider.Factory {

	/**
	 * Not final and not set by the constructor: it must be assigned before create is called.
	 */
	public ConfirmPinFlow flow;
	public final a_2 pinRepositoryProvider;
	public final a_2 biometricPreferencesProvider;
	public final a_2 confirmPinPreferencesProvider;
	public final a_2 appLockPreferencesProvider;
	public final a_2 clearUserDataCommandProvider;
	public final a_2 analyticsProvider;

	public ConfirmPinViewModelFactory(
			r7.c_2 pinRepositoryProvider,
            ServiceFactory biometricPreferencesProvider,
            ServiceFactory confirmPinPreferencesProvider,
            ServiceFactory appLockPreferencesProvider,
            SwitchingProvider clearUserDataCommandProvider,
            ObjectFactory analyticsProvider) {
        // Each provider is null-checked under the parameter name of the view model it will feed.
        d_2.v(pinRepositoryProvider, "pinRepository");
        d_2.v(biometricPreferencesProvider, "biometricPreferences");
        d_2.v(confirmPinPreferencesProvider, "confirmPinPreferences");
        d_2.v(appLockPreferencesProvider, "appLockPreferences");
        d_2.v(clearUserDataCommandProvider, "clearUserDataCommand");
        d_2.v(analyticsProvider, "analytics");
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
			// This call throws; the throw below is only there so the compiler sees the method end.
			d_2.j0("confirmPinFlow");
			throw null;
		}
		ConfirmPinFlow confirmPinFlow = this.flow;
		// Every provider is read again on each create call, so each view model gets whatever the
		// provider returns then.
		Object pinRepositoryProvider = this.pinRepositoryProvider.get();
		// Each result is checked for null before it is cast; a wrong type fails with a
		// ClassCastException.
		d_2.u(pinRepositoryProvider, "get(...)");
		PinStore pinRepository = (PinStore) pinRepositoryProvider;
		Object biometricPreferencesProvider = this.biometricPreferencesProvider.get();
		d_2.u(biometricPreferencesProvider, "get(...)");
		BiometricPreferences biometricPreferences = (BiometricPreferences) biometricPreferencesProvider;
		Object confirmPinPreferencesProvider = this.confirmPinPreferencesProvider.get();
		d_2.u(confirmPinPreferencesProvider, "get(...)");
		ConfirmPinSettings confirmPinSettings = (ConfirmPinSettings) confirmPinPreferencesProvider;
		Object appLockPreferencesProvider = this.appLockPreferencesProvider.get();
		d_2.u(appLockPreferencesProvider, "get(...)");
		LockPreferences appLockPreferences = (LockPreferences) appLockPreferencesProvider;
		Object clearUserDataCommandProvider = this.clearUserDataCommandProvider.get();
		d_2.u(clearUserDataCommandProvider, "get(...)");
		// The clear user data command provider must yield an AppDataStore for this cast to
		// succeed.
		AppDataStore userDataStore = (AppDataStore) clearUserDataCommandProvider;
		Object analyticsProvider = this.analyticsProvider.get();
		d_2.u(analyticsProvider, "get(...)");
		AnalyticsHolder analyticsHolder = (AnalyticsHolder) analyticsProvider;
		// Argument order follows the view model constructor, with lock preferences ahead of the
		// data store.
		return new ConfirmPinViewModel(confirmPinFlow, pinRepository, biometricPreferences, confirmPinSettings, appLockPreferences, userDataStore, analyticsHolder);
	}

}
