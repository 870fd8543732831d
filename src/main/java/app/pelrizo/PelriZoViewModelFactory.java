package app.pelrizo;

import intrinsics.Intrinsics;

import app.clock.SystemClock2;
import app.data.PageFlowHolder;
import app.di.ObjectFactory;
import app.di.ServiceFactory;
import app.storage.PayableSelector;
import localisation.LocalisationPreferences;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import inject.Provider;
import repository.Repository;

/**
 * Always builds a PelriZoHelpViewModel, whatever class is requested.
 */
public final class PelriZoViewModelFactory implements h0_2 {
  public final Provider analyticsProvider;
  public final Provider localisationRepositoryProvider;
  public final Provider pelriZoRepositoryProvider;
  public final Provider startupUrlsRepositoryProvider;
  public final Provider timeProviderSource;

  /**
   * All five sources must be non-null here. Their values are fetched only when a is called, once
   * per call.
   */
  public PelriZoViewModelFactory(
      ObjectFactory analytics,
      Repository startupUrlsRepository,
      ServiceFactory localisationRepository,
      Repository pelriZoRepository,
      ServiceFactory timeProvider) {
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
   * Each get result is checked non-null and cast to the type the view model constructor takes,
   * with the startup URLs source passed as a PageFlowHolder. A provider yielding another type
   * fails with ClassCastException.
   */
  @Override // androidx.lifecycle.h0_2
  public final e0_2 a(Class cls) {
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
    return new PelriZoHelpViewModel(pelriZoAnalytics, pageFlowHolder, localisationPreferences, payableSelector, (SystemClock2) timeProvider);
  }
}
