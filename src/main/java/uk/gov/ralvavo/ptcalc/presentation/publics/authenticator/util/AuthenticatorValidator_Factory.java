/*
 * Returns a new AuthenticatorValidator from every get() call; it takes no dependencies, so a
 * single shared static INSTANCE of this factory is exposed.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util;

import javax.inject.Provider;

public final class AuthenticatorValidator_Factory implements Provider<AuthenticatorValidator> {
  public static final AuthenticatorValidator_Factory INSTANCE = new AuthenticatorValidator_Factory();

  @Override
  public AuthenticatorValidator get() {
    return new AuthenticatorValidator();
  }
}
