package pin;

import app.storage.PinStore;

import app.storage.AuthTokenStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;

/**
 * Holds state for the create-PIN screen.
 */
public final class CreatePinViewModel extends ViewModel {

    public final AnalyticsHolder analyticsHolder;
    public final PinStore pinRepository;
    public final AuthTokenStore authRepository;

    /**
     * Each public view is the same object as its mutable field, not a read-only copy.
     */
    public final MutableLiveData mutableLoading = new MutableLiveData();
    public final MutableLiveData loading = mutableLoading;

    public final MutableLiveData mutableError = new MutableLiveData();
    public final MutableLiveData error = mutableError;

    public final MutableLiveData mutableNavigation = new MutableLiveData();
    public final MutableLiveData navigation = mutableNavigation;

    public final MutableLiveData mutableShowPin = new MutableLiveData();
    public final MutableLiveData showPin = mutableShowPin;

    /**
     * Fixed at construction, along with pinSecurityEnabled and the other final fields.
     */
    public final boolean biometricAllowed;

    public final boolean pinSecurityEnabled;

    /**
     * Starts empty; the PIN actions above skip clearing auth while any entry remains.
     */
    public final ArrayList pendingActions;

    public CreatePinViewModel(boolean biometricAllowed,
                              AnalyticsHolder analyticsHolder,
                              PinStore pinRepository, AuthTokenStore authRepository,
                              FeatureRepository featureRepository) {
        super();
        this.biometricAllowed = biometricAllowed;
        this.analyticsHolder = analyticsHolder;
        this.pinRepository = pinRepository;
        this.authRepository = authRepository;
        // Taken once at construction, so later changes to the feature set are not seen.
        this.pinSecurityEnabled = featureRepository.getFeatures().contains(Feature.DEV_ENABLE_PIN_SECURITY);
        this.pendingActions = new ArrayList();
    }
}
