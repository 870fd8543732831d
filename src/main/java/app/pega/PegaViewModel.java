package app.pega;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.locale.DeviceProtectedContextProvider;

/**
 * Each public stream points to the same object as its mutable field; updates go through the
 * mutable one.
 */
public final class PegaViewModel extends ViewModel {
    public final PegaEventsLogger logger;
    public final DeviceProtectedContextProvider pegaConfig;
    public final MutableLiveData mutableDialog;
    public final MutableLiveData dialog;
    public final MutableLiveData mutableNavigation;
    public final MutableLiveData navigation;
    public final MutableLiveData mutableUrl;
    public final MutableLiveData url;
    public final MutableLiveData mutableLanguage;
    public final MutableLiveData language;

    /**
     * Creates four separate streams: dialog, navigation, url and language.
     */
    public PegaViewModel(PegaEventsLogger logger, DeviceProtectedContextProvider pegaConfig) {
        this.logger = logger;
        this.pegaConfig = pegaConfig;
        mutableDialog = new MutableLiveData();
        dialog = mutableDialog;
        mutableNavigation = new MutableLiveData();
        navigation = mutableNavigation;
        mutableUrl = new MutableLiveData();
        url = mutableUrl;
        mutableLanguage = new MutableLiveData();
        language = mutableLanguage;
    }
}
