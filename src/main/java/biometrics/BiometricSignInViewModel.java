package biometrics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;

import java.util.LinkedHashMap;

import kotlin.Unit;

import biometric.BiometricPreferences;

import navigation.PaymentNavigator;

/**
 * Exposes mutableState as state; both fields point at the same object, so a value set on one is
 * seen through the other.
 */
public final class BiometricSignInViewModel extends ViewModel {
    public final TrackingClients dependencies;
    public final BiometricPreferences preferences;
    public final PaymentNavigator navigator;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;

    public BiometricSignInViewModel(TrackingClients dependencies, BiometricPreferences preferences, PaymentNavigator navigator) {
        super();
        this.dependencies = dependencies;
        this.preferences = preferences;
        this.navigator = navigator;
        // The holder starts with no value, and the first value arrives only after a toggle tap.
        this.mutableState = new MutableLiveData();
        this.state = this.mutableState;
    }

    /**
     * The enable button: the preference is saved before navigation so the next screen already sees
     * biometrics as on; the tap is tracked and audited, the PIN-bypass window starts, and state
     * hears a one-shot signal (the fragment opens the main screen).
     */
    public final void setEnableBiometrics() {
        this.preferences.setFingerprintEnabled(true);
        this.dependencies.analyticsClient.logAction("biometric sign in", "tap", "enable biometrics");
        LinkedHashMap details = new LinkedHashMap();
        details.put("biometricSignInEnabled", "enabled");
        this.dependencies.auditClient.logEventWithDetails(details, "BiometricSignInEnabled", "signInScreen");
        this.navigator.proceed();
        this.mutableState.setValue(new OneShot(Unit.INSTANCE));
    }

    /**
     * The not-now button: declining writes no preference, so whatever value was stored before stays;
     * the audit tells the two apart by the detail value alone.
     */
    public final void setEnableBiometricsLater() {
        this.dependencies.analyticsClient.logAction("biometric sign in", "tap", "disable biometrics");
        LinkedHashMap details = new LinkedHashMap();
        details.put("biometricSignInEnabled", "notEnabled");
        this.dependencies.auditClient.logEventWithDetails(details, "BiometricSignInEnabled", "signInScreen");
        this.navigator.proceed();
        this.mutableState.setValue(new OneShot(Unit.INSTANCE));
    }
}
