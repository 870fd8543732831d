/*
 * Turns three providers into a Provider of SyncInboxMessageBodyCommand. The constructor stores
 * them, and each get() call asks every provider for its current value and passes the three results
 * to a new command.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.inbox;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository;
import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class SyncInboxMessageBodyCommand_Factory implements Provider<SyncInboxMessageBodyCommand> {
  public final Provider<HmrcApiService> hmrcApiServiceProvider;

  public final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; no dependency value is requested until get() is called.
   */
  public SyncInboxMessageBodyCommand_Factory(Provider<HmrcApiService> hmrcApiServiceProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.hmrcApiServiceProvider = hmrcApiServiceProvider;
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SyncInboxMessageBodyCommand get() {
    // Providers are read in the order API service, message repository, user repository, which must
    // match the command constructor's parameter order.
    return new SyncInboxMessageBodyCommand(hmrcApiServiceProvider.get(), inboxMessageRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
