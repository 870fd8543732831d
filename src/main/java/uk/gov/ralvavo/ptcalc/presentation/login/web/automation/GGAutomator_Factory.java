/*
 * Builds GGAutomator objects from two repositories, an AutomateGGSignInRepository and an
 * AutomateGGSignInNinoRepository. Each is fetched from the provider that the constructor stored.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.web.automation;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.AutomateGGSignInNinoRepository;
import uk.gov.ralvavo.ptcalc.app.data.AutomateGGSignInRepository;

public final class GGAutomator_Factory implements Provider {
  public final Provider<AutomateGGSignInRepository> automateGgSignInRepositoryProvider;

  public final Provider<AutomateGGSignInNinoRepository> automateGgSignInNinoRepositoryProvider;

  public GGAutomator_Factory(
      Provider<AutomateGGSignInRepository> automateGgSignInRepositoryProvider,
      Provider<AutomateGGSignInNinoRepository> automateGgSignInNinoRepositoryProvider) {
    this.automateGgSignInRepositoryProvider = automateGgSignInRepositoryProvider;
    this.automateGgSignInNinoRepositoryProvider = automateGgSignInNinoRepositoryProvider;
  }

  @Override
  public Object get() {
    // The sign-in repository is passed first and the Nino one second. Every get() call fetches
    // both again and creates a new GGAutomator, so callers that want one shared automator must
    // keep the result themselves.
    return new GGAutomator(
        automateGgSignInRepositoryProvider.get(),
        automateGgSignInNinoRepositoryProvider.get());
  }
}
