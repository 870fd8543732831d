/*
 * Stateless provider that builds a new TordaToMapper on each get() call; INSTANCE lets callers
 * share one factory.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato;

import javax.inject.Provider;

public final class TordaToMapper_Factory implements Provider<TordaToMapper> {
  public static final TordaToMapper_Factory INSTANCE = new TordaToMapper_Factory();

  @Override
  public TordaToMapper get() {
    return new TordaToMapper();
  }
}
