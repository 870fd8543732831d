/*
 * Dependency-free provider shared through INSTANCE, whose get() returns a new EmailValidator on
 * every call.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.util;

import javax.inject.Provider;

public final class EmailValidator_Factory implements Provider {
  public static final EmailValidator_Factory INSTANCE = new EmailValidator_Factory();

  @Override
  public Object get() {
    return new EmailValidator();
  }
}
