/*
 * Supplies a new LoginPageParser per get() call. It needs no inputs, so the single shared INSTANCE
 * of this factory is enough.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.web;

import javax.inject.Provider;

public final class LoginPageParser_Factory implements Provider {
  public static final LoginPageParser_Factory INSTANCE = new LoginPageParser_Factory();

  @Override
  public Object get() {
    return new LoginPageParser();
  }
}
