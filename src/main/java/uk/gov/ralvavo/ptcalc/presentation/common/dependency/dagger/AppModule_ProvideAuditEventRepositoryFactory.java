/*
 * Creates a new AuditEventRepository on each get call; the module is only null-checked and
 * supplies nothing else.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.audit.AuditEventRepository;

public final class AppModule_ProvideAuditEventRepositoryFactory implements Provider {
  public final AppModule module;

  public AppModule_ProvideAuditEventRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new AuditEventRepository();
  }
}
