package app.inbox;

import checks.Intrinsics;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import app.config2.ConfigOverrides;
import app.data.ScreenStateViewModel;
import app.di.ObjectFactory;
import app.storage.ReceivableList;

import repository.Repository;

import inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessagesCommand;

/**
 * Builds the inbox view model, taking a fresh value from each provider on every call.
 */
public final class InboxViewModelFactory implements h0_2 {

    public final Provider mapper;

    public final Provider inboxRepository;

    public final Provider syncCommand;

    public final Provider analytics;

    public final Provider messageViewStateRepository;

    public final Provider userRepository;

    public final Provider shutteredRepository;

    public InboxViewModelFactory(ObjectFactory inboxMessageMapper, Repository inboxMessageRepository, ObjectFactory syncInboxMessagesCommand, ObjectFactory analytics, Repository messageViewStateRepository, Repository userRepository, Repository customerProfileShutteredStateRepository) {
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
    public final e0_2 a(Class modelClass) {
        // Every provided value must be non-null and of the cast type, otherwise an exception is
        // thrown here.
        Object value = this.mapper.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        InboxMessageMapper inboxMessageMapper = (InboxMessageMapper)value;
        value = this.inboxRepository.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        ReceivableList inboxMessageRepository = (ReceivableList)value;
        value = this.syncCommand.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        SyncInboxMessagesCommand syncInboxMessagesCommand = (SyncInboxMessagesCommand)value;
        value = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        AnalyticsClients analytics = (AnalyticsClients)value;
        value = this.messageViewStateRepository.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        MessageViewModel messageViewStateRepository = (MessageViewModel)value;
        value = this.userRepository.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        ScreenStateViewModel userRepository = (ScreenStateViewModel)value;
        value = this.shutteredRepository.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        ConfigOverrides shutteredRepository = (ConfigOverrides)value;
        return new InboxViewModel(inboxMessageMapper, inboxMessageRepository, syncInboxMessagesCommand, analytics, messageViewStateRepository, userRepository, shutteredRepository);
    }
}
