/*
 * Builds AnalyticsViewModel for the ViewModelProvider from an injected Provider of
 * AnalyticsDependencies.
 */
package app.analytics2;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;


public final class AnalyticsViewModelFactory implements ViewModelProvider.Factory {

  public final Provider analytics;

  public AnalyticsViewModelFactory(Provider analytics) {
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    this.analytics = analytics;
  }

  @Override
  public ViewModel create(Class modelClass) {
    // modelClass is ignored. Each create call fetches the dependencies again, throws
    // NullPointerException if the provider yields null, and throws ClassCastException if the value
    // is the wrong type.
    Object instance = this.analytics.get();
    Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
    AnalyticsDependencies dependencies = (AnalyticsDependencies)instance;
    return new AnalyticsViewModel(dependencies);
  }
}
