/*
 * Hands out a new InfoMessageRepository on each get(); the factory has no state, so the one
 * INSTANCE can be reused.
 */
package uk.gov.ralvavo.ptcalc.app.data.info;

import javax.inject.Provider;

public final class InfoMessageRepository_Factory implements Provider<InfoMessageRepository> {
  public static final InfoMessageRepository_Factory INSTANCE = new InfoMessageRepository_Factory();

  @Override
  public InfoMessageRepository get() {
    return new InfoMessageRepository();
  }
}
