package app.startup.di;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.PageFlowHolder;

import localisation.LocalisationPreferences;

public final class StartupViewModel extends ViewModel {
    public final AnalyticsClients analyticsClients;
    public final PageFlowHolder firebaseClient;
    public final LocalisationPreferences localisationClient;
    public final MutableLiveData primaryLiveData;
    public final MutableLiveData primaryData;
    public final MutableLiveData secondaryLiveData;
    public final MutableLiveData secondaryData;
    public final MutableLiveData tertiaryLiveData;
    public final MutableLiveData tertiaryData;

    /**
     * Unlike the factory, this constructor does no null checks on its arguments.
     */
    public StartupViewModel(AnalyticsClients analyticsClients, PageFlowHolder firebaseClient, LocalisationPreferences localisationClient) {
        this.analyticsClients = analyticsClients;
        this.firebaseClient = firebaseClient;
        this.localisationClient = localisationClient;
        // Each pair shares one instance; the second field exposes the same object under another
        // name.
        this.primaryLiveData = new MutableLiveData();
        this.primaryData = this.primaryLiveData;
        this.secondaryLiveData = new MutableLiveData();
        this.secondaryData = this.secondaryLiveData;
        this.tertiaryLiveData = new MutableLiveData();
        this.tertiaryData = this.tertiaryLiveData;
    }
}
