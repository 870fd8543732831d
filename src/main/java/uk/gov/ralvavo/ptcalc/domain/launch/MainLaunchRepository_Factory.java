/*
 * Stateless provider for MainLaunchRepository; one shared INSTANCE is enough because get needs no
 * dependencies and returns a new object on every call.
 */
package uk.gov.ralvavo.ptcalc.domain.launch;

import javax.inject.Provider;

public final class MainLaunchRepository_Factory implements Provider {
  public static final MainLaunchRepository_Factory INSTANCE = new MainLaunchRepository_Factory();

  @Override
  public Object get() {
    return new MainLaunchRepository();
  }
}
