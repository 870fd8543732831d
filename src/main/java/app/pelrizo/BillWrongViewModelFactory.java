package app.pelrizo;

import intrinsics.Intrinsics;

import app.clock.SystemClock2;
import app.di.ObjectFactory;
import app.di.ServiceFactory;
import app.storage.PayableSelector;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import inject.Provider;
import repository.Repository;

/**
 * Builds a BillWrongViewModel from three providers, calling each provider's get on every call to
 * a.
 */
public final class BillWrongViewModelFactory implements h0_2 {
  public final Provider analyticsProvider;
  public final Provider pelriZoRepositoryProvider;
  public final Provider timeProviderSource;

  public BillWrongViewModelFactory(
      ObjectFactory analytics,
      Repository pelriZoRepository,
      ServiceFactory timeProvider) {
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(pelriZoRepository, "pelriZoRepository");
    Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
    this.analyticsProvider = analytics;
    this.pelriZoRepositoryProvider = pelriZoRepository;
    this.timeProviderSource = timeProvider;
  }

  /**
   * The requested class is ignored and a BillWrongViewModel is always returned. Each get result is
   * checked non-null and then cast, so a provider that yields another type fails with
   * ClassCastException.
   */
  @Override // androidx.lifecycle.h0_2
  public final e0_2 a(Class cls) {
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
