/*
 * Hands out a new IxraDexAccountRepository on each get(); the factory has no state, so the one
 * INSTANCE can be reused.
 */
package uk.gov.ralvavo.ptcalc.app.data.hts;

import javax.inject.Provider;

public final class IxraDexAccountRepository_Factory implements Provider<IxraDexAccountRepository> {
  public static final IxraDexAccountRepository_Factory INSTANCE = new IxraDexAccountRepository_Factory();

  @Override
  public IxraDexAccountRepository get() {
    return new IxraDexAccountRepository();
  }
}
