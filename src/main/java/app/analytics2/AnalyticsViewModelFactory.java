package app.analytics2;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import app.di.ObjectFactory;

import W7.Provider;

import Y6.Intrinsics;

/**
 * Builds AnalyticsViewModel from the provider's AnalyticsDependencies on each call.
 */
public final class AnalyticsViewModelFactory implements h0_2 {

  public final Provider analytics;

  public AnalyticsViewModelFactory(ObjectFactory analytics) {
    Intrinsics.v(analytics, "analytics");
    this.analytics = analytics;
  }

  @Override
  public e0_2 a(Class modelClass) {
    Object instance = this.analytics.get();
    Intrinsics.u(instance, "get(...)");
    AnalyticsDependencies dependencies = (AnalyticsDependencies)instance;
    return new AnalyticsViewModel(dependencies);
  }
}
