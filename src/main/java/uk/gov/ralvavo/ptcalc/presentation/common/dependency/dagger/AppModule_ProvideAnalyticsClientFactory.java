/*
 * Hands back the GtmScreenTracker from its provider unchanged, after checking that both the module
 * and the tracker are non-null.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import app.analytics.GtmScreenTracker;

public final class AppModule_ProvideAnalyticsClientFactory implements Provider {
  public final AppModule module;

  public final Provider<GtmScreenTracker> clientProvider;

  public AppModule_ProvideAnalyticsClientFactory(AppModule module,
      Provider<GtmScreenTracker> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    // The tracker is resolved before the module check, so the provider still runs when the module
    // is null. A null tracker throws NullPointerException with the stated message.
    GtmScreenTracker client = clientProvider.get();
    Objects.requireNonNull(module);
    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
