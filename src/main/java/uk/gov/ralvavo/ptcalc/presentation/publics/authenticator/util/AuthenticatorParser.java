/*
 * Holds the AuthenticatorValidator passed to its constructor in a public, reassignable field, and
 * defines no other behaviour.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util;

public class AuthenticatorParser   {

  public AuthenticatorValidator validator;

  public AuthenticatorParser(AuthenticatorValidator validator) {
    this.validator = validator;
  }

}
