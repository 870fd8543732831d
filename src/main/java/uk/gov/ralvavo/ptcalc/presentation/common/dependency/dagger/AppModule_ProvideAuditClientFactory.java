/*
 * Hands back the SplunkAuditClient from its provider unchanged, after checking that the module and
 * the client are non-null.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.audit.SplunkAuditClient;

public final class AppModule_ProvideAuditClientFactory implements Provider {
  public final AppModule module;

  public final Provider<SplunkAuditClient> clientProvider;

  public AppModule_ProvideAuditClientFactory(AppModule module,
      Provider<SplunkAuditClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    // The client is resolved before the module check, so its provider runs even when the module is
    // null. A null client throws NullPointerException with the stated message.
    SplunkAuditClient client = clientProvider.get();
    Objects.requireNonNull(module);
    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
