/*
 * Builds AnalyticsViewModel instances for the lifecycle library, taking a PelriZoAnalytics from
 * the injected provider each time create runs rather than at construction.
 */
package app.pelrizo;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;



import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


public final class AnalyticsViewModelFactory implements ViewModelProvider.Factory {
  public final Provider analyticsProvider;

  public AnalyticsViewModelFactory(Provider analytics) {
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    this.analyticsProvider = analytics;
  }

  /**
   * The requested class is not checked, and a null from the provider throws before any model
   * exists.
   */
  @Override // androidx.lifecycle.ViewModelProvider.Factory
  public final ViewModel create(Class cls) {
    Object analytics = this.analyticsProvider.get();
    Intrinsics.checkNotNullExpressionValue(analytics, "get(...)");
    return new AnalyticsViewModel((PelriZoAnalytics) analytics);
  }
}
