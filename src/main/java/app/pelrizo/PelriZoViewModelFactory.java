/*
 * Supplies PelriZoHelpViewModel to the lifecycle library from five injected providers: analytics,
 * the startup URL holder, localisation preferences, the receivable repository and the clock.
 * create fetches them in the order the model's constructor takes them, null-checks and casts each
 * one, and passes them straight in. The model then reads the URLs and the receivable at once.
 */
package app.pelrizo;

import kotlin.jvm.internal.Intrinsics;

import app.clock.SystemClock2;
import app.data.PageFlowHolder;
import app.storage.PayableSelector;
import localisation.LocalisationPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

/**
 * Always builds a PelriZoHelpViewModel, whatever class is requested.
 */
public final class PelriZoViewModelFactory implements ViewModelProvider.Factory {
  /**
   * The field order differs from the constructor parameter order, but the constructor assigns each
   * field by name, so no slot is swapped.
   */
  public final Provider analyticsProvider;
  public final Provider localisationRepositoryProvider;
  public final Provider pelriZoRepositoryProvider;
  public final Provider startupUrlsRepositoryProvider;
  public final Provider timeProviderSource;

  /**
   * All five sources must be non-null here. Their values are fetched only when create is called, once
   * per call.
   */
  public PelriZoViewModelFactory(
      Provider analytics,
      Provider startupUrlsRepository,
      Provider localisationRepository,
      Provider pelriZoRepository,
      Provider timeProvider) {
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(startupUrlsRepository, "startupUrlsRepository");
    Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
    Intrinsics.checkNotNullParameter(pelriZoRepository, "pelriZoRepository");
    Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
    this.analyticsProvider = analytics;
    this.startupUrlsRepositoryProvider = startupUrlsRepository;
    this.localisationRepositoryProvider = localisationRepository;
    this.pelriZoRepositoryProvider = pelriZoRepository;
    this.timeProviderSource = timeProvider;
  }

  /**
   * The first provider that returns null stops the build with an exception, and the providers
   * after it are not asked. A value of the wrong type fails at its cast.
   */
  @Override // androidx.lifecycle.ViewModelProvider.Factory
  public final ViewModel create(Class cls) {
    Object analytics = this.analyticsProvider.get();
    Intrinsics.checkNotNullExpressionValue(analytics, "get(...)");
    PelriZoAnalytics pelriZoAnalytics = (PelriZoAnalytics) analytics;
    Object startupUrls = this.startupUrlsRepositoryProvider.get();
    Intrinsics.checkNotNullExpressionValue(startupUrls, "get(...)");
    PageFlowHolder pageFlowHolder = (PageFlowHolder) startupUrls;
    Object localisation = this.localisationRepositoryProvider.get();
    Intrinsics.checkNotNullExpressionValue(localisation, "get(...)");
    LocalisationPreferences localisationPreferences = (LocalisationPreferences) localisation;
    Object repository = this.pelriZoRepositoryProvider.get();
    Intrinsics.checkNotNullExpressionValue(repository, "get(...)");
    PayableSelector payableSelector = (PayableSelector) repository;
    Object timeProvider = this.timeProviderSource.get();
    Intrinsics.checkNotNullExpressionValue(timeProvider, "get(...)");
    // Building the model here runs its constructor at once, so the repository lookup and the clock
    // check happen during create, not later.
    return new PelriZoHelpViewModel(pelriZoAnalytics, pageFlowHolder, localisationPreferences, payableSelector, (SystemClock2) timeProvider);
  }
}
