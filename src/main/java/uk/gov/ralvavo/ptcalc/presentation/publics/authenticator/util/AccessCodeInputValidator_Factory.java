/*
 * Supplies a new AccessCodeInputValidator on each get() call; the validator needs no dependencies,
 * so one shared static INSTANCE of this factory is exposed.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util;

import javax.inject.Provider;

public final class AccessCodeInputValidator_Factory implements Provider<AccessCodeInputValidator> {
  public static final AccessCodeInputValidator_Factory INSTANCE = new AccessCodeInputValidator_Factory();

  @Override
  public AccessCodeInputValidator get() {
    return new AccessCodeInputValidator();
  }
}
