/*
 * Creates a new BackgroundThreadPool on each get call; the module is only null-checked and
 * supplies nothing to the pool.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import threading.BackgroundThreadPool;

public final class AppModule_ProvideBackgroundThreadPoolFactory implements Provider {
  public final AppModule module;

  public AppModule_ProvideBackgroundThreadPoolFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new BackgroundThreadPool();
  }
}
