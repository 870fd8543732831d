/*
 * Builds a new SecurePreferenceFactory on each get() call, passing it an Android Context and a
 * BackgroundThreadPool taken from the constructor's providers.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference;

import android.content.Context;

import javax.inject.Provider;

import threading.BackgroundThreadPool;

public final class SecurePreferenceFactory_Factory implements Provider<SecurePreferenceFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<BackgroundThreadPool> threadPoolProvider;

  public SecurePreferenceFactory_Factory(Provider<Context> contextProvider,
      Provider<BackgroundThreadPool> threadPoolProvider) {
    this.contextProvider = contextProvider;
    this.threadPoolProvider = threadPoolProvider;
  }

  @Override
  public SecurePreferenceFactory get() {
    // Both providers are asked again on every call, so the Context and thread pool each factory
    // gets depend on how those providers are scoped.
    return new SecurePreferenceFactory(contextProvider.get(), threadPoolProvider.get());
  }
}
