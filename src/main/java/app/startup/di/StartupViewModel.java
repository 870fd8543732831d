package app.startup.di;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import app.data.PageFlowHolder;

import localisation.LocalisationPreferences;

public final class StartupViewModel extends ViewModel {
    public final AnalyticsClients analyticsClients;
    public final PageFlowHolder firebaseClient;
    public final LocalisationPreferences localisationClient;
    public final G_2 primaryLiveData;
    public final G_2 primaryData;
    public final G_2 secondaryLiveData;
    public final G_2 secondaryData;
    public final G_2 tertiaryLiveData;
    public final G_2 tertiaryData;

    /**
     * Unlike the factory, this constructor does no null checks on its arguments.
     */
    public StartupViewModel(AnalyticsClients analyticsClients, PageFlowHolder firebaseClient, LocalisationPreferences localisationClient) {
        this.analyticsClients = analyticsClients;
        this.firebaseClient = firebaseClient;
        this.localisationClient = localisationClient;
        // Each pair shares one instance; the second field exposes the same object under another
        // name.
        this.primaryLiveData = new G_2();
        this.primaryData = this.primaryLiveData;
        this.secondaryLiveData = new G_2();
        this.secondaryData = this.secondaryLiveData;
        this.tertiaryLiveData = new G_2();
        this.tertiaryData = this.tertiaryLiveData;
    }
}
