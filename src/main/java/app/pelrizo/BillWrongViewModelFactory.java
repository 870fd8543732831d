/*
 * Builds BillWrongViewModel for the lifecycle library from three injected providers: analytics,
 * the receivable repository and the clock. Every create call asks each provider again, so each new
 * model picks its message from whatever the repository returns at that moment.
 */
package app.pelrizo;

import kotlin.jvm.internal.Intrinsics;

import app.clock.SystemClock2;
import app.storage.PayableSelector;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class BillWrongViewModelFactory implements ViewModelProvider.Factory {
  public final Provider analyticsProvider;
  public final Provider pelriZoRepositoryProvider;
  public final Provider timeProviderSource;

  /**
   * Rejects a null provider at once, so a wiring mistake fails here rather than on the first
   * create.
   */
  public BillWrongViewModelFactory(
      Provider analytics,
      Provider pelriZoRepository,
      Provider timeProvider) {
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(pelriZoRepository, "pelriZoRepository");
    Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
    this.analyticsProvider = analytics;
    this.pelriZoRepositoryProvider = pelriZoRepository;
    this.timeProviderSource = timeProvider;
  }

  /**
   * Ignores the requested class. A null from any provider throws, and a value of the wrong type
   * fails its cast, before the model is built.
   */
  @Override // androidx.lifecycle.ViewModelProvider.Factory
  public final ViewModel create(Class cls) {
    Object analytics = this.analyticsProvider.get();
    Intrinsics.checkNotNullExpressionValue(analytics, "get(...)");
    PelriZoAnalytics pelriZoAnalytics = (PelriZoAnalytics) analytics;
    Object repository = this.pelriZoRepositoryProvider.get();
    Intrinsics.checkNotNullExpressionValue(repository, "get(...)");
    PayableSelector payableSelector = (PayableSelector) repository;
    Object timeProvider = this.timeProviderSource.get();
    Intrinsics.checkNotNullExpressionValue(timeProvider, "get(...)");
    return new BillWrongViewModel(pelriZoAnalytics, payableSelector, (SystemClock2) timeProvider);
  }
}
