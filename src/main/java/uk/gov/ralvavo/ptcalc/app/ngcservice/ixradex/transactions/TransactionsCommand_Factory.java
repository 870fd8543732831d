/*
 * Creates TransactionsCommand objects from four providers: the HMRC API service, the user
 * repository, a ShutteredStateFactory and the transactions repository. The constructor keeps the
 * providers unresolved, and each get() asks all four for a value and passes them to a new command.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.TransactionsRepository;
import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory;

public final class TransactionsCommand_Factory implements Provider<TransactionsCommand> {
  public final Provider<HmrcApiService> hmrcApiServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ShutteredStateFactory> shutteredStateFactoryProvider;

  public final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public TransactionsCommand_Factory(Provider<HmrcApiService> hmrcApiServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShutteredStateFactory> shutteredStateFactoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.hmrcApiServiceProvider = hmrcApiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shutteredStateFactoryProvider = shutteredStateFactoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public TransactionsCommand get() {
    // Order is API service, user repository, shuttering factory, then transactions repository.
    // This differs from the inbox sync factory, where the shuttering factory comes last, so each
    // factory must follow its own command's constructor.
    return new TransactionsCommand(hmrcApiServiceProvider.get(), userRepositoryProvider.get(), shutteredStateFactoryProvider.get(), transactionsRepositoryProvider.get());
  }
}
