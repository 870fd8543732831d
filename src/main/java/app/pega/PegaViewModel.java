package app.pega;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import app.locale.DeviceProtectedContextProvider;

/**
 * Each public stream points to the same object as its mutable field; updates go through the
 * mutable one.
 */
public final class PegaViewModel extends ViewModel {
    public final PegaEventsLogger logger;
    public final DeviceProtectedContextProvider pegaConfig;
    public final G_2 mutableDialog;
    public final G_2 dialog;
    public final G_2 mutableNavigation;
    public final G_2 navigation;
    public final G_2 mutableUrl;
    public final G_2 url;
    public final G_2 mutableLanguage;
    public final G_2 language;

    /**
     * Creates four separate streams: dialog, navigation, url and language.
     */
    public PegaViewModel(PegaEventsLogger logger, DeviceProtectedContextProvider pegaConfig) {
        this.logger = logger;
        this.pegaConfig = pegaConfig;
        mutableDialog = new G_2();
        dialog = mutableDialog;
        mutableNavigation = new G_2();
        navigation = mutableNavigation;
        mutableUrl = new G_2();
        url = mutableUrl;
        mutableLanguage = new G_2();
        language = mutableLanguage;
    }
}
