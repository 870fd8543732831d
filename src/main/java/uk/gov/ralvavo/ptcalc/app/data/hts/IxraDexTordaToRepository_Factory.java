/*
 * Hands out a new IxraDexTordaToRepository on each get(); the factory has no state, so the one
 * INSTANCE can be reused.
 */
package uk.gov.ralvavo.ptcalc.app.data.hts;

import javax.inject.Provider;

public final class IxraDexTordaToRepository_Factory implements Provider<IxraDexTordaToRepository> {
  public static final IxraDexTordaToRepository_Factory INSTANCE = new IxraDexTordaToRepository_Factory();

  @Override
  public IxraDexTordaToRepository get() {
    return new IxraDexTordaToRepository();
  }
}
