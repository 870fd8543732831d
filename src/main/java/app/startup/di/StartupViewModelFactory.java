/*
 * Creates StartupViewModel instances from three injected providers. Each create call reads every
 * provider once, rejects a null value, and casts the results to AnalyticsClients, PageFlowHolder
 * and LocalisationPreferences. It then passes them in constructor order. The requested model class
 * is not checked.
 */
package app.startup.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.PageFlowHolder;
import kotlin.jvm.internal.Intrinsics;

import localisation.LocalisationPreferences;

import javax.inject.Provider;

public final class StartupViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider startupUrlsRepository;
    public final Provider localisationRepository;

    /**
     * Each provider is null-checked here, so missing wiring fails when the factory is built,
     * before any view model is requested.
     */
    public StartupViewModelFactory(Provider analytics, Provider startupUrlsRepository, Provider localisationRepository) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(startupUrlsRepository, "startupUrlsRepository");
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        this.analytics = analytics;
        this.startupUrlsRepository = startupUrlsRepository;
        this.localisationRepository = localisationRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Object obj = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AnalyticsClients analyticsClients = (AnalyticsClients) obj;
        // The provider named startupUrlsRepository must supply a PageFlowHolder, or the cast
        // fails.
        Object startupUrls = this.startupUrlsRepository.get();
        Intrinsics.checkNotNullExpressionValue(startupUrls, "get(...)");
        PageFlowHolder pageFlowHolder = (PageFlowHolder) startupUrls;
        Object localisation = this.localisationRepository.get();
        Intrinsics.checkNotNullExpressionValue(localisation, "get(...)");
        return new StartupViewModel(analyticsClients, pageFlowHolder, (LocalisationPreferences) localisation);
    }
}
