/*
 * Supplies a LoginGuard on demand, building a new guard around the LoginGuardState fetched from
 * the held provider on each call.
 */
package uk.gov.ralvavo.ptcalc.presentation.login;

import javax.inject.Provider;

public final class LoginGuard_Factory implements Provider {
  public final Provider<LoginGuardState> stateProvider;

  public LoginGuard_Factory(Provider<LoginGuardState> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public Object get() {
    return new LoginGuard(stateProvider.get());
  }
}
