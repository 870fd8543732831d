package app.startup.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.PageFlowHolder;
import app.di.ObjectFactory;
import app.di.ServiceFactory;

import localisation.LocalisationPreferences;

import providers.Provider;

import repositories.Repository;

import runtime.Checks;

public final class StartupViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider startupUrlsRepository;
    public final Provider localisationRepository;

    public StartupViewModelFactory(ObjectFactory analytics, Repository startupUrlsRepository, ServiceFactory localisationRepository) {
        Checks.requireParameter(analytics, "analytics");
        Checks.requireParameter(startupUrlsRepository, "startupUrlsRepository");
        Checks.requireParameter(localisationRepository, "localisationRepository");
        this.analytics = analytics;
        this.startupUrlsRepository = startupUrlsRepository;
        this.localisationRepository = localisationRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Providers are read on each call and each result must be non-null before its cast.
        Object obj = this.analytics.get();
        Checks.requireValue(obj, "get(...)");
        AnalyticsClients analyticsClients = (AnalyticsClients) obj;
        Object startupUrls = this.startupUrlsRepository.get();
        Checks.requireValue(startupUrls, "get(...)");
        PageFlowHolder pageFlowHolder = (PageFlowHolder) startupUrls;
        Object localisation = this.localisationRepository.get();
        Checks.requireValue(localisation, "get(...)");
        // A provider returning the wrong type raises ClassCastException here.
        return new StartupViewModel(analyticsClients, pageFlowHolder, (LocalisationPreferences) localisation);
    }
}
