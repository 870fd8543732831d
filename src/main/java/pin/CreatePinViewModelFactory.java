/*
 * ViewModelProvider.Factory that builds a CreatePinViewModel from four injected providers plus the
 * biometricAllowed flag. Each create call fetches fresh objects from the providers in the order
 * analytics, PIN store, auth-token store, feature repository. It null-checks each object, casts it
 * to the expected type and passes everything to the view model constructor. A provider yielding
 * the wrong type fails with ClassCastException at that cast.
 */
package pin;

import app.storage.PinStore;

import app.storage.AuthTokenStore;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class CreatePinViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Mutable and false by default. It is read only when create runs, so it must be set before the
     * view model is requested; later changes affect only view models created afterwards.
     */
    public boolean biometricAllowed;
    public final Provider analyticsProvider;
    public final Provider pinRepositoryProvider;
    public final Provider authTokenRepositoryProvider;
    public final Provider featureRepositoryProvider;

    /**
     * Each argument must be a Provider, because it is stored as one.
     */
    public CreatePinViewModelFactory(Provider analytics,
                                     Provider pinRepository,
                                     Provider authTokenRepository,
                                     Provider featureRepository) {
        super();
        // Any null provider fails here at construction rather than later inside create.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(pinRepository, "pinRepository");
        Intrinsics.checkNotNullParameter(authTokenRepository, "authTokenRepository");
        Intrinsics.checkNotNullParameter(featureRepository, "featureRepository");

        this.analyticsProvider = analytics;
        this.pinRepositoryProvider = pinRepository;
        this.authTokenRepositoryProvider = authTokenRepository;
        this.featureRepositoryProvider = featureRepository;
    }
    
    @Override
    public final ViewModel create(Class modelClass) {
        boolean biometricAllowed = this.biometricAllowed;
        // A provider returning null fails the check on the next line before the cast, so the view
        // model never receives a null dependency.
        Object create = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(create, "get(...)");
        AnalyticsHolder analytics = (AnalyticsHolder) create;
        Object create2 = this.pinRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(create2, "get(...)");
        PinStore pinRepository = (PinStore) create2;
        Object create3 = this.authTokenRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(create3, "get(...)");
        AuthTokenStore authTokenRepository = (AuthTokenStore) create3;
        Object create4 = this.featureRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(create4, "get(...)");
        FeatureRepository featureRepository = (FeatureRepository) create4;
        return new CreatePinViewModel(
                biometricAllowed,
                analytics,
                pinRepository,
                authTokenRepository,
                featureRepository);
    }
}
