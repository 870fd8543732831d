/*
 * ViewModelProvider factory that builds InboxViewModel from seven injected providers. The
 * providers are stored at construction and read only inside create, so each new view model gets
 * whatever the providers hand out at that moment. Every value is checked for null, cast to the
 * type the view model constructor expects, and passed in the constructor's order.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository;
import app.data.ScreenStateViewModel;
import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageViewStateRepository;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessagesCommand;

public final class InboxViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The Provider fields are raw types, and only the casts in create fix the expected types. A
     * provider that supplies the wrong type fails there with a ClassCastException.
     */
    public final Provider mapper;

    public final Provider inboxRepository;

    public final Provider syncCommand;

    public final Provider analytics;

    public final Provider messageViewStateRepository;

    /**
     * Supplies the ScreenStateViewModel that the view model keeps as userSource.
     */
    public final Provider userRepository;

    public final Provider shutteredRepository;

    public InboxViewModelFactory(Provider inboxMessageMapper, Provider inboxMessageRepository, Provider syncInboxMessagesCommand, Provider analytics, Provider messageViewStateRepository, Provider userRepository, Provider customerProfileShutteredStateRepository) {
        Intrinsics.checkNotNullParameter(inboxMessageMapper, "inboxMessageMapper");
        Intrinsics.checkNotNullParameter(inboxMessageRepository, "inboxMessageRepository");
        Intrinsics.checkNotNullParameter(syncInboxMessagesCommand, "syncInboxMessagesCommand");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(messageViewStateRepository, "messageViewStateRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(customerProfileShutteredStateRepository, "customerProfileShutteredStateRepository");
        this.mapper = inboxMessageMapper;
        this.inboxRepository = inboxMessageRepository;
        this.syncCommand = syncInboxMessagesCommand;
        this.analytics = analytics;
        this.messageViewStateRepository = messageViewStateRepository;
        this.userRepository = userRepository;
        this.shutteredRepository = customerProfileShutteredStateRepository;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Object value = this.mapper.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        InboxMessageMapper inboxMessageMapper = (InboxMessageMapper)value;
        value = this.inboxRepository.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        InboxMessageRepository inboxMessageRepository = (InboxMessageRepository)value;
        value = this.syncCommand.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        SyncInboxMessagesCommand syncInboxMessagesCommand = (SyncInboxMessagesCommand)value;
        value = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        AnalyticsClients analytics = (AnalyticsClients)value;
        value = this.messageViewStateRepository.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        InboxMessageViewStateRepository messageViewStateRepository = (InboxMessageViewStateRepository)value;
        value = this.userRepository.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        ScreenStateViewModel userRepository = (ScreenStateViewModel)value;
        value = this.shutteredRepository.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        CustomerProfileShutteredStateRepository shutteredRepository = (CustomerProfileShutteredStateRepository)value;
        // The argument order must follow the InboxViewModel constructor: mapper, repository, sync
        // command, analytics, selected-message store, user source, shutter repository.
        return (T) new InboxViewModel(inboxMessageMapper, inboxMessageRepository, syncInboxMessagesCommand, analytics, messageViewStateRepository, userRepository, shutteredRepository);
    }
}
