/*
 * Exposes the module's App as the Context. get() delegates to the static provideContext, which
 * rejects a null app with NullPointerException and otherwise returns that same object on every
 * call.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.presentation.common.App;

public final class AppModule_ProvideContextFactory implements Provider {
  public final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  public static Context provideContext(AppModule instance) {
    App app = instance.app;
    Objects.requireNonNull(app, "Cannot return null from a non-@Nullable @Provides method");
    return app;
  }

  @Override
  public Object get() {
    return provideContext(module);
  }
}
