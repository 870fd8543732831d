/*
 * Wraps providers for the HMRC API service, the user repository and the IxraDex account
 * repository. It turns them into an IxraDexSaveSavingsGoalCommand whenever get() is called.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class IxraDexSaveSavingsGoalCommand_Factory implements Provider<IxraDexSaveSavingsGoalCommand> {
  public final Provider<HmrcApiService> hmrcApiServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<IxraDexAccountRepository> ixraDexAccountRepositoryProvider;

  /**
   * Holds the providers unresolved; their get() methods are first called from this factory's
   * get(). A dependency that cannot be built therefore surfaces when a command is requested, not
   * when the factory is created.
   */
  public IxraDexSaveSavingsGoalCommand_Factory(Provider<HmrcApiService> hmrcApiServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IxraDexAccountRepository> ixraDexAccountRepositoryProvider) {
    this.hmrcApiServiceProvider = hmrcApiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ixraDexAccountRepositoryProvider = ixraDexAccountRepositoryProvider;
  }

  @Override
  public IxraDexSaveSavingsGoalCommand get() {
    // Argument order must track the IxraDexSaveSavingsGoalCommand constructor; each call yields
    // a new command.
    return new IxraDexSaveSavingsGoalCommand(hmrcApiServiceProvider.get(), userRepositoryProvider.get(), ixraDexAccountRepositoryProvider.get());
  }
}
