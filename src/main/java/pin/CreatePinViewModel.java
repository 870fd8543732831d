/*
 * State holder for the create-PIN screen. It keeps the injected analytics, PIN and auth-token
 * stores, LiveData streams for loading, errors, navigation and PIN visibility, and a list of
 * pending actions. FragmentAction reads pendingActions and biometricAllowed when the user goes
 * inactive to decide whether to clear the auth token.
 */
package pin;

import app.storage.PinStore;

import app.storage.AuthTokenStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;

import java.util.ArrayList;

import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;

public final class CreatePinViewModel extends ViewModel {

    public final AnalyticsHolder analyticsHolder;
    public final PinStore pinRepository;
    public final AuthTokenStore authRepository;

    public final MutableLiveData<Integer> mutableLoading = new MutableLiveData<>();
    /**
     * Each public stream is the same object as its mutable counterpart, so a value set through
     * either name reaches observers of both.
     */
    public final MutableLiveData<Integer> loading = mutableLoading;

    public final MutableLiveData<OneShot> mutableError = new MutableLiveData<>();
    public final MutableLiveData<OneShot> error = mutableError;

    public final MutableLiveData<OneShot> mutableNavigation = new MutableLiveData<>();
    public final MutableLiveData<OneShot> navigation = mutableNavigation;

    public final MutableLiveData<Boolean> mutableShowPin = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showPin = mutableShowPin;

    public final boolean biometricAllowed;

    public final boolean pinSecurityEnabled;

    public final ArrayList<Integer> pendingActions;

    public CreatePinViewModel(boolean biometricAllowed,
                              AnalyticsHolder analyticsHolder,
                              PinStore pinRepository, AuthTokenStore authRepository,
                              FeatureRepository featureRepository) {
        super();
        this.biometricAllowed = biometricAllowed;
        this.analyticsHolder = analyticsHolder;
        this.pinRepository = pinRepository;
        this.authRepository = authRepository;
        // Evaluated once in the constructor; turning the feature on or off later does not change
        // an existing view model.
        this.pinSecurityEnabled = featureRepository.getFeatures().contains(Feature.DEV_ENABLE_PIN_SECURITY);
        // Starts empty. While it stays empty and biometrics are not allowed, user inactivity
        // clears the auth token.
        this.pendingActions = new ArrayList<>();
    }
}
