/*
 * Hands out a new ErrorItemRepository on each get(); the factory has no state, so the one INSTANCE
 * can be reused.
 */
package uk.gov.ralvavo.ptcalc.app.data.error;

import javax.inject.Provider;

public final class ErrorItemRepository_Factory implements Provider<ErrorItemRepository> {
  public static final ErrorItemRepository_Factory INSTANCE = new ErrorItemRepository_Factory();

  @Override
  public ErrorItemRepository get() {
    return new ErrorItemRepository();
  }
}
