/*
 * Builds IxraDexGetMilestonesCommand objects from two providers, one for the HMRC API service and
 * one for the user repository. Each get() pulls a value from both and passes them, API service
 * first, to a new command. The factory keeps no state besides the two provider fields.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class IxraDexGetMilestonesCommand_Factory implements Provider<IxraDexGetMilestonesCommand> {
  public final Provider<HmrcApiService> hmrcApiServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public IxraDexGetMilestonesCommand_Factory(Provider<HmrcApiService> hmrcApiServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.hmrcApiServiceProvider = hmrcApiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IxraDexGetMilestonesCommand get() {
    return new IxraDexGetMilestonesCommand(hmrcApiServiceProvider.get(), userRepositoryProvider.get());
  }
}
