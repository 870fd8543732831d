/*
 * Creates a new AuthenticatorParser on each get() call, wiring in the AuthenticatorValidator the
 * injected provider returns at that moment. Whether that validator is shared is therefore up to
 * the provider.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util;

import javax.inject.Provider;

public final class AuthenticatorParser_Factory implements Provider<AuthenticatorParser> {
  public final Provider<AuthenticatorValidator> validatorProvider;

  public AuthenticatorParser_Factory(Provider<AuthenticatorValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public AuthenticatorParser get() {
    return new AuthenticatorParser(validatorProvider.get());
  }
}
