/*
 * Creates the language view model on demand: each create call asks the provider for the language
 * preferences, checks that it got an object and wraps it in a LocalisationViewModel.
 */
package language;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import localisation.LocalisationPreferences;
import localisation.LocalisationViewModel;

/**
 * Builds the language view model of LocalisedFragment from the injected language preferences.
 */
public final class LocalisedViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The provider is raw, so its result is cast to LocalisationPreferences only when the model is
     * built.
     */
    public final Provider localisationRepository;

    public LocalisedViewModelFactory(Provider localisationRepository) {
        // A null provider fails here, at construction, rather than at the first create call.
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        this.localisationRepository = localisationRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Object preferences = this.localisationRepository.get();
        // If the provider returns null, this throws a NullPointerException before any view model
        // is built.
        Intrinsics.checkNotNullExpressionValue(preferences, "get(...)");
        // modelClass is not consulted, so every request gets a LocalisationViewModel.
        return (T) new LocalisationViewModel((LocalisationPreferences) preferences);
    }
}
