/*
 * Publishes the language option the toolbar should offer, as LiveData and as a StateFlow. Each
 * public field is the same object as its mutable partner. refreshLanguage recomputes the option
 * from LocalisationPreferences, pushes it to both holders, and only then applies the locale.
 * initialLoad, set true in the constructor, has to stay true for the signed-in path to offer any
 * option.
 */
package localisation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class LocalisationViewModel extends ViewModel {
    public final MutableStateFlow languageFlow;
    public boolean initialLoad;
    public final MutableLiveData languageLiveData;
    public final LocalisationPreferences localisationRepository;
    public final MutableLiveData mutableLanguage;
    public final MutableStateFlow mutableLanguageFlow;

    public LocalisationViewModel(LocalisationPreferences localisationRepository) {
        super();
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        this.localisationRepository = localisationRepository;
        MutableLiveData liveData = new MutableLiveData();
        this.mutableLanguage = liveData;
        this.languageLiveData = liveData;
        // Holds null until the first refresh.
        MutableStateFlow snapshotFlow = StateFlowKt.MutableStateFlow(null);
        this.mutableLanguageFlow = snapshotFlow;
        this.languageFlow = snapshotFlow;
        this.initialLoad = true;
    }

    // Returns the option to offer for switching, i.e. the language not currently shown
    public final LocaleOption localeOptionFor(boolean z) {
        LocalisationPreferences localisationPreferences = this.localisationRepository;
        // The signed-out path ignores both the switcher flag and initialLoad, and offers the
        // language opposite to the signed-out flag.
        if (z) {
            return localisationPreferences.preferences.getBoolean("signedOutShouldShowContentInWelsh", false) ? EnglishLocale.english : WelshLocale.welsh;
        }
        // null hides the option: the switcher is off, or initialLoad is false.
        if (!localisationPreferences.preferences.getBoolean("shouldShowLanguageSwitcher", false) || !this.initialLoad) {
            return null;
        }
        if (localisationPreferences.shouldShowContentInWelsh()) {
            return EnglishLocale.english;
        }
        return WelshLocale.welsh;
    }

    public final void refreshLanguage(boolean z) {
        // localeOptionFor runs once per holder and reads preferences each time.
        this.mutableLanguage.setValue(localeOptionFor(z));
        this.mutableLanguageFlow.setValue(localeOptionFor(z));
        this.localisationRepository.applyLocale(z);
    }
}
