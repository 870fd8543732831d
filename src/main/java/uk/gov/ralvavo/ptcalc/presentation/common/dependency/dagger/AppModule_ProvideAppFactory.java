/*
 * Returns the App stored in the module. It throws NullPointerException with the stated message
 * when that field is null, and one without a message when the module itself is null.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.presentation.common.App;

public final class AppModule_ProvideAppFactory implements Provider {
  public final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    App app = this.module.app;
    Objects.requireNonNull(app, "Cannot return null from a non-@Nullable @Provides method");
    return app;
  }
}
