/*
 * Creates a ContactViewModel from three injected providers and the current signedOut flag. create
 * ignores modelClass and always returns a ContactViewModel, fetching fresh provider values on each
 * call.
 */
package app.contact;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ScreenStateViewModel;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;

import javax.inject.Provider;

public final class ContactViewModelFactory implements ViewModelProvider.Factory {
    public final Provider userRepositoryProvider;
    public final Provider featureRepositoryProvider;
    public final Provider analyticsProvider;
    /**
     * Mutable and true by default; set it before create, which reads it at the moment of the call.
     */
    public boolean signedOut;

    public ContactViewModelFactory(Provider userRepository, Provider featureRepository, Provider analytics) {
        this.userRepositoryProvider = userRepository;
        this.featureRepositoryProvider = featureRepository;
        this.analyticsProvider = analytics;
        this.signedOut = true;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        boolean signedOut = this.signedOut;
        // Each provider result is cast to the matching constructor parameter type, so a provider
        // of another type fails here with ClassCastException.
        Object obj = this.userRepositoryProvider.get();
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) obj;
        Object obj2 = this.featureRepositoryProvider.get();
        FeatureRepository selectedFeatures = (FeatureRepository) obj2;
        Object obj3 = this.analyticsProvider.get();
        ContactDependencies contactDependencies = (ContactDependencies) obj3;
        return new ContactViewModel(signedOut, screenStateViewModel, selectedFeatures, contactDependencies);
    }
}
