/*
 * Produces SyncInboxMessagesCommand objects from four dependencies: the HMRC API service, the
 * inbox message and user repositories, and a ShutteredStateFactory. The providers are kept from
 * construction, and every get() resolves each one again and hands the results to a fresh command.
 * Each command therefore receives whatever instance each provider supplies at that moment.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.inbox;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository;
import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory;

public final class SyncInboxMessagesCommand_Factory implements Provider<SyncInboxMessagesCommand> {
  public final Provider<HmrcApiService> hmrcApiServiceProvider;

  public final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ShutteredStateFactory> shutteredStateFactoryProvider;

  public SyncInboxMessagesCommand_Factory(Provider<HmrcApiService> hmrcApiServiceProvider,
      Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShutteredStateFactory> shutteredStateFactoryProvider) {
    this.hmrcApiServiceProvider = hmrcApiServiceProvider;
    this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shutteredStateFactoryProvider = shutteredStateFactoryProvider;
  }

  @Override
  public SyncInboxMessagesCommand get() {
    // Argument order is API service, inbox repository, user repository, then shuttering factory,
    // as the command constructor expects.
    return new SyncInboxMessagesCommand(hmrcApiServiceProvider.get(), inboxMessageRepositoryProvider.get(), userRepositoryProvider.get(), shutteredStateFactoryProvider.get());
  }
}
