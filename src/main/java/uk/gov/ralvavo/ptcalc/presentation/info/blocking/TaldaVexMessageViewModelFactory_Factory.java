/*
 * Supplies a TaldaVexMessageViewModelFactory built from five providers: TaldaVexAnalytics, the
 * message and timestamp repositories, SystemTime and DeepLinkMapper. None of them is resolved when
 * get() runs. The providers are handed on unchanged, so when each dependency is created and how
 * often is decided inside the view model factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.info.blocking;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageRepository;
import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageTimestampRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime;
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper;

public final class TaldaVexMessageViewModelFactory_Factory implements Provider {
  public final Provider<TaldaVexAnalytics> taldaVexAnalyticsProvider;

  public final Provider<TaldaVexMessageRepository> messageRepositoryProvider;

  public final Provider<TaldaVexMessageTimestampRepository> timestampRepositoryProvider;

  public final Provider<SystemTime> systemTimeProvider;

  public final Provider<DeepLinkMapper> deepLinkMapperProvider;

  public TaldaVexMessageViewModelFactory_Factory(
      Provider<TaldaVexAnalytics> taldaVexAnalyticsProvider,
      Provider<TaldaVexMessageRepository> messageRepositoryProvider,
      Provider<TaldaVexMessageTimestampRepository> timestampRepositoryProvider,
      Provider<SystemTime> systemTimeProvider, Provider<DeepLinkMapper> deepLinkMapperProvider) {
    this.taldaVexAnalyticsProvider = taldaVexAnalyticsProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.timestampRepositoryProvider = timestampRepositoryProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.deepLinkMapperProvider = deepLinkMapperProvider;
  }

  /**
   * No provider's get() is called here, so building the factory creates none of its dependencies.
   */
  @Override
  public Object get() {
    // The view model factory receives the providers themselves, not their instances
    return new TaldaVexMessageViewModelFactory(taldaVexAnalyticsProvider, messageRepositoryProvider, timestampRepositoryProvider, systemTimeProvider, deepLinkMapperProvider);
  }
}
