/*
 * Hands out a new AppRealmModule on each get(); the factory has no state, so the one INSTANCE can
 * be reused.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm;

import javax.inject.Provider;

public final class AppRealmModule_Factory implements Provider<AppRealmModule> {
  public static final AppRealmModule_Factory INSTANCE = new AppRealmModule_Factory();

  @Override
  public AppRealmModule get() {
    return new AppRealmModule();
  }
}
