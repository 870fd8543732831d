package app.pelrizo;

import intrinsics.Intrinsics;

import app.di.ObjectFactory;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import inject.Provider;

public final class EnquiriesViewModelFactory implements h0_2 {
  public final Provider analyticsProvider;

  public EnquiriesViewModelFactory(ObjectFactory analytics) {
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    this.analyticsProvider = analytics;
  }

  /**
   * Ignores the requested class and always builds an EnquiriesViewModel. The provider's result is
   * checked non-null, then cast.
   */
  @Override // androidx.lifecycle.h0_2
  public final e0_2 a(Class cls) {
    Object analytics = this.analyticsProvider.get();
    Intrinsics.checkNotNullExpressionValue(analytics, "get(...)");
    return new EnquiriesViewModel((PelriZoAnalytics) analytics);
  }
}
