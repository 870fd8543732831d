/*
 * Hands out a new TaldaVexMessageRepository on each get(); the factory has no state, so the one
 * INSTANCE can be reused by all callers.
 */
package uk.gov.ralvavo.ptcalc.app.data.info.blocking;

import javax.inject.Provider;

public final class TaldaVexMessageRepository_Factory implements Provider<TaldaVexMessageRepository> {
  public static final TaldaVexMessageRepository_Factory INSTANCE = new TaldaVexMessageRepository_Factory();

  @Override
  public TaldaVexMessageRepository get() {
    return new TaldaVexMessageRepository();
  }
}
