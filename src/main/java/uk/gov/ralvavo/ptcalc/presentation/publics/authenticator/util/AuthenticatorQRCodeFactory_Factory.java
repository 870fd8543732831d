/*
 * Creates a new AuthenticatorQRCodeFactory on each get() call, passing it the AuthenticatorParser
 * the injected provider yields. This links the chain in which the parser in turn depends on an
 * AuthenticatorValidator.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util;

import javax.inject.Provider;

public final class AuthenticatorQRCodeFactory_Factory implements Provider<AuthenticatorQRCodeFactory> {
  public final Provider<AuthenticatorParser> parserProvider;

  public AuthenticatorQRCodeFactory_Factory(Provider<AuthenticatorParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public AuthenticatorQRCodeFactory get() {
    return new AuthenticatorQRCodeFactory(parserProvider.get());
  }
}
