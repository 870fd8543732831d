package localisation;

import androidx.lifecycle.G_2;
import androidx.lifecycle.e0_2;

import flows.FlowFactory;

import kotlinx.coroutines.flow.l_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes the language option to offer as both LiveData and a state flow; both start empty.
 */
public final class LocalisationViewModel extends e0_2 {
    public final l_2 languageFlow;
    /**
     * Starts true and is never changed here, so the signed-in path depends only on the switcher
     * flag.
     */
    public boolean initialLoad;
    public final G_2 languageLiveData;
    public final LocalisationPreferences localisationRepository;
    public final G_2 mutableLanguage;
    public final l_2 mutableLanguageFlow;

    public LocalisationViewModel(LocalisationPreferences localisationRepository) {
        super();
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        this.localisationRepository = localisationRepository;
        G_2 liveData = new G_2();
        this.mutableLanguage = liveData;
        this.languageLiveData = liveData;
        l_2 snapshotFlow = FlowFactory.stateFlow(null);
        this.mutableLanguageFlow = snapshotFlow;
        this.languageFlow = snapshotFlow;
        this.initialLoad = true;
    }

    // Returns the option to offer for switching, i.e. the language not currently shown
    public final LocaleOption localeOptionFor(boolean z) {
        LocalisationPreferences localisationPreferences = this.localisationRepository;
        // Signed-out users always get an option, whatever the switcher flag.
        if (z) {
            return localisationPreferences.preferences.getBoolean("signedOutShouldShowContentInWelsh", false) ? EnglishLocale.english : WelshLocale.welsh;
        }
        // Signed in with the switcher off yields no option, hiding the toolbar action.
        if (!localisationPreferences.preferences.getBoolean("shouldShowLanguageSwitcher", false) || !this.initialLoad) {
            return null;
        }
        if (localisationPreferences.shouldShowContentInWelsh()) {
            return EnglishLocale.english;
        }
        return WelshLocale.welsh;
    }

    /**
     * Both observers are updated before the locale changes, from the same preferences, so they
     * agree.
     */
    public final void refreshLanguage(boolean z) {
        this.mutableLanguage.g(localeOptionFor(z));
        this.mutableLanguageFlow.k(localeOptionFor(z));
        this.localisationRepository.applyLocale(z);
    }
}
