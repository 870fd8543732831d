/*
 * Provides IxraDexSeenMilestoneCommand objects from two providers: one for the HMRC API service
 * and one, held in userRepositoryProvider, that yields a ScreenStateViewModel. The constructor
 * only stores both. Each get() resolves them afresh and passes the API service first, and nothing
 * is cached between calls.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones;

import javax.inject.Provider;

import app.data.ScreenStateViewModel;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class IxraDexSeenMilestoneCommand_Factory implements Provider<IxraDexSeenMilestoneCommand> {
  public final Provider<HmrcApiService> hmrcApiServiceProvider;

  public final Provider<ScreenStateViewModel> userRepositoryProvider;

  public IxraDexSeenMilestoneCommand_Factory(Provider<HmrcApiService> hmrcApiServiceProvider,
      Provider<ScreenStateViewModel> userRepositoryProvider) {
    this.hmrcApiServiceProvider = hmrcApiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IxraDexSeenMilestoneCommand get() {
    // Returns a new IxraDexSeenMilestoneCommand each call, built from the current provider
    // values.
    return new IxraDexSeenMilestoneCommand(hmrcApiServiceProvider.get(), userRepositoryProvider.get());
  }
}
