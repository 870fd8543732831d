package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class IxraDexAccountCommand_Factory implements Provider<IxraDexAccountCommand> {
  public final Provider<HmrcApiService> hmrcApiServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<IxraDexAccountRepository> ixraDexAccountRepositoryProvider;

  public final Provider<IxraDexAccountMapper> ixraDexAccountMapperProvider;

  public IxraDexAccountCommand_Factory(Provider<HmrcApiService> hmrcApiServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IxraDexAccountRepository> ixraDexAccountRepositoryProvider,
      Provider<IxraDexAccountMapper> ixraDexAccountMapperProvider) {
    this.hmrcApiServiceProvider = hmrcApiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ixraDexAccountRepositoryProvider = ixraDexAccountRepositoryProvider;
    this.ixraDexAccountMapperProvider = ixraDexAccountMapperProvider;
  }

  @Override
  public IxraDexAccountCommand get() {
    // Every dependency is fetched from its provider on each call. Each command then gets whatever
    // scope each binding has: shared for singletons, new otherwise. Argument order must match the
    // IxraDexAccountCommand constructor.
    return new IxraDexAccountCommand(hmrcApiServiceProvider.get(), userRepositoryProvider.get(), ixraDexAccountRepositoryProvider.get(), ixraDexAccountMapperProvider.get());
  }
}
