package app.taldavex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.clock.SystemClock2;
import app.di.ObjectFactory;
import app.di.ServiceFactory;
import app.infomessage2.TaldaVexMessagePolicy;
import app.infomessage2.TaldaVexMessageTimestampRepository;

import checks.NullChecks;

import deeplink.DeepLinkMapper;

import inject.InstanceProvider;

import repository.Repository;

/**
 * Builds TaldaVexViewModel from providers, so each creation takes fresh values from them.
 */
public final class TaldaVexViewModelFactory implements ViewModelProvider.Factory {

    public final InstanceProvider analytics;
    public final InstanceProvider repository;
    public final InstanceProvider timestampRepository;
    public final InstanceProvider timeProvider;
    public final InstanceProvider deepLinkMapper;

    public TaldaVexViewModelFactory(ObjectFactory analytics,
                                        Repository repository,
                                        ServiceFactory timestampRepository,
                                        ServiceFactory timeProvider,
                                        ObjectFactory deepLinkMapper) {
        // All providers are required at construction.
        NullChecks.checkParameter(analytics, "analytics");
        NullChecks.checkParameter(repository, "repository");
        NullChecks.checkParameter(timestampRepository, "timestampRepository");
        NullChecks.checkParameter(timeProvider, "timeProvider");
        NullChecks.checkParameter(deepLinkMapper, "deepLinkMapper");
        this.analytics = analytics;
        this.repository = repository;
        this.timestampRepository = timestampRepository;
        this.timeProvider = timeProvider;
        this.deepLinkMapper = deepLinkMapper;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Object value = this.analytics.get();
        NullChecks.checkExpression(value, "get(...)");
        AnalyticsClients analyticsClients = (AnalyticsClients) value;
        value = this.repository.get();
        NullChecks.checkExpression(value, "get(...)");
        // The message comes from the repository provider, and the model reads it once when it is
        // built.
        TaldaVexMessagePolicy policy = (TaldaVexMessagePolicy) value;
        value = this.timestampRepository.get();
        NullChecks.checkExpression(value, "get(...)");
        TaldaVexMessageTimestampRepository timestamps = (TaldaVexMessageTimestampRepository) value;
        value = this.timeProvider.get();
        // Each provider result is null-checked before the cast, so a missing binding fails here
        // rather than inside the view model.
        NullChecks.checkExpression(value, "get(...)");
        SystemClock2 clock = (SystemClock2) value;
        value = this.deepLinkMapper.get();
        NullChecks.checkExpression(value, "get(...)");
        DeepLinkMapper mapper = (DeepLinkMapper) value;
        return new TaldaVexViewModel(analyticsClients, policy, timestamps, clock, mapper);
    }
}
