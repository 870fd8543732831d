/*
 * Creates TaldaVexViewModel for a ViewModelProvider from five injected providers, and each get
 * result is checked for null and cast to the parameter type it fills. The provider named
 * repository supplies the TaldaVexMessagePolicy, and timestampRepository supplies the
 * TaldaVexMessageTimestampRepository. create does not look at the requested class and returns a
 * TaldaVexViewModel whatever class is asked for.
 */
package app.taldavex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.clock.SystemClock2;
import app.infomessage2.TaldaVexMessagePolicy;
import app.infomessage2.TaldaVexMessageTimestampRepository;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper;

/**
 * Builds TaldaVexViewModel from providers, so each creation takes fresh values from them.
 */
public final class TaldaVexViewModelFactory implements ViewModelProvider.Factory {

    public final Provider analytics;
    public final Provider repository;
    public final Provider timestampRepository;
    public final Provider timeProvider;
    public final Provider deepLinkMapper;

    public TaldaVexViewModelFactory(Provider analytics,
                                        Provider repository,
                                        Provider timestampRepository,
                                        Provider timeProvider,
                                        Provider deepLinkMapper) {
        // A null provider throws here, so create can call get on every field.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(timestampRepository, "timestampRepository");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(deepLinkMapper, "deepLinkMapper");
        this.analytics = analytics;
        this.repository = repository;
        this.timestampRepository = timestampRepository;
        this.timeProvider = timeProvider;
        this.deepLinkMapper = deepLinkMapper;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Object value = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        AnalyticsClients analyticsClients = (AnalyticsClients) value;
        // This provider is cast to the policy, not to the timestamp repository; a provider of
        // another type throws ClassCastException at the cast.
        value = this.repository.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        TaldaVexMessagePolicy policy = (TaldaVexMessagePolicy) value;
        value = this.timestampRepository.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        TaldaVexMessageTimestampRepository timestamps = (TaldaVexMessageTimestampRepository) value;
        value = this.timeProvider.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        SystemClock2 clock = (SystemClock2) value;
        value = this.deepLinkMapper.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        DeepLinkMapper mapper = (DeepLinkMapper) value;
        // The arguments follow the constructor's order: clients, policy, timestamps, clock and
        // mapper.
        return new TaldaVexViewModel(analyticsClients, policy, timestamps, clock, mapper);
    }
}
