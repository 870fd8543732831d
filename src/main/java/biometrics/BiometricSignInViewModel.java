package biometrics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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
}
