package pin;

import app.storage.PinStore;

import app.storage.AuthTokenStore;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import features.SelectedFeatures;

import java.util.ArrayList;

import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;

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
    public final G_2 mutableLoading = new G_2();
    public final G_2 loading = mutableLoading;

    public final G_2 mutableError = new G_2();
    public final G_2 error = mutableError;

    public final G_2 mutableNavigation = new G_2();
    public final G_2 navigation = mutableNavigation;

    public final G_2 mutableShowPin = new G_2();
    public final G_2 showPin = mutableShowPin;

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
                              SelectedFeatures featureRepository) {
        super();
        this.biometricAllowed = biometricAllowed;
        this.analyticsHolder = analyticsHolder;
        this.pinRepository = pinRepository;
        this.authRepository = authRepository;
        // Taken once at construction, so later changes to the feature set are not seen.
        this.pinSecurityEnabled = featureRepository.selected.contains(Feature.DEV_ENABLE_PIN_SECURITY);
        this.pendingActions = new ArrayList();
    }
}
