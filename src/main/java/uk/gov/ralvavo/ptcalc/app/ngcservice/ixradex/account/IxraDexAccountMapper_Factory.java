/*
 * Provider for IxraDexAccountMapper with no inputs; the shared INSTANCE can be reused because
 * get() reads no state.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account;

import javax.inject.Provider;

public final class IxraDexAccountMapper_Factory implements Provider<IxraDexAccountMapper> {
  public static final IxraDexAccountMapper_Factory INSTANCE = new IxraDexAccountMapper_Factory();

  @Override
  public IxraDexAccountMapper get() {
    return new IxraDexAccountMapper();
  }
}
