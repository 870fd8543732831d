/*
 * Builds a Navigator on each get call from a Context and a BrowserService. Both are pulled from
 * their providers in that order before the module is checked for null.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.presentation.browser.BrowserService;
import uk.gov.ralvavo.ptcalc.presentation.common.Navigator;

public final class AppModule_ProvideNavigatorFactory implements Provider {

  public final AppModule module;
  public final javax.inject.Provider<Context> context;
  public final javax.inject.Provider<BrowserService> browserService;

  public AppModule_ProvideNavigatorFactory(AppModule module, javax.inject.Provider<Context> context,
      javax.inject.Provider<BrowserService> browserService) {
    this.module = module;
    this.context = context;
    this.browserService = browserService;
  }

  @Override
  public Object get() {
    Context appContext = context.get();
    BrowserService service = browserService.get();
    // The null check comes after both provider calls, so a missing module is reported only once
    // the context and the browser service have been resolved.
    Objects.requireNonNull(module);
    return new Navigator(appContext, service);
  }
}
