/*
 * Provides SetUserDimensionsCommand objects, each built from an AnalyticsClient and a
 * UserRepository taken from the two providers held since construction.
 */
package uk.gov.ralvavo.ptcalc.presentation.main;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.data.UserRepository;

public final class SetUserDimensionsCommand_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public SetUserDimensionsCommand_Factory(
      Provider<AnalyticsClient> analyticsClientProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Object get() {
    // Fetching happens on every call, so each command receives whatever its providers hand back at
    // that moment.
    return new SetUserDimensionsCommand(
        analyticsClientProvider.get(), userRepositoryProvider.get());
  }
}
