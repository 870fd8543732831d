/*
 * Creates IxraDexDeleteSavingsGoalCommand objects on demand from three providers: the HMRC API
 * service, the user repository and the IxraDex account repository. The constructor only keeps the
 * providers, and get() resolves each one per call. Every command is therefore new, while its
 * dependencies are as shared or fresh as their providers make them.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class IxraDexDeleteSavingsGoalCommand_Factory implements Provider<IxraDexDeleteSavingsGoalCommand> {
  public final Provider<HmrcApiService> hmrcApiServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<IxraDexAccountRepository> ixraDexAccountRepositoryProvider;

  public IxraDexDeleteSavingsGoalCommand_Factory(Provider<HmrcApiService> hmrcApiServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IxraDexAccountRepository> ixraDexAccountRepositoryProvider) {
    this.hmrcApiServiceProvider = hmrcApiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ixraDexAccountRepositoryProvider = ixraDexAccountRepositoryProvider;
  }

  @Override
  public IxraDexDeleteSavingsGoalCommand get() {
    return new IxraDexDeleteSavingsGoalCommand(hmrcApiServiceProvider.get(), userRepositoryProvider.get(), ixraDexAccountRepositoryProvider.get());
  }
}
