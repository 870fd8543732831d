/*
 * Builds the inbox message screen's view model from eight injected providers. create takes a new
 * instance from each provider on every call, checks that none is null, casts each to the type the
 * view model expects and passes them in a fixed order. The requested class is not consulted, so
 * every call returns an InboxMessageViewModel cast to T.
 */
package app.inbox;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.settings.SettingsProvider;
import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.MessageCountCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessageBodyCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageViewStateRepository;

public final class MessageViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Each field holds an untyped Provider; its type is fixed only by the cast in create, so a
     * wrong binding shows up as ClassCastException when the view model is built.
     */
    public final Provider messageViewStateRepository;
    public final Provider inboxMessageMapper;
    public final Provider inboxMessageRepository;
    public final Provider syncInboxMessageBodyCommand;
    public final Provider analytics;
    public final Provider sessionCommand;
    /**
     * The environmentRepository provider must yield a SettingsProvider, and the analytics provider
     * a ReportingClients.
     */
    public final Provider environmentRepository;
    public final Provider messageCountCommand;

    /**
     * The constructor order differs from the view model's argument order;
     * messageViewStateRepository comes first here but seventh in the view model call.
     */
    public MessageViewModelFactory(Provider messageViewStateRepository, Provider inboxMessageMapper, Provider inboxMessageRepository, Provider syncInboxMessageBodyCommand, Provider analytics, Provider sessionCommand, Provider environmentRepository, Provider messageCountCommand) {
        // Every provider is checked non-null up front, so a missing binding fails when the factory
        // is built rather than at create.
        Intrinsics.checkNotNullParameter(messageViewStateRepository, "messageViewStateRepository");
        Intrinsics.checkNotNullParameter(inboxMessageMapper, "inboxMessageMapper");
        Intrinsics.checkNotNullParameter(inboxMessageRepository, "inboxMessageRepository");
        Intrinsics.checkNotNullParameter(syncInboxMessageBodyCommand, "syncInboxMessageBodyCommand");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionCommand, "sessionCommand");
        Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
        Intrinsics.checkNotNullParameter(messageCountCommand, "messageCountCommand");
        this.messageViewStateRepository = messageViewStateRepository;
        this.inboxMessageMapper = inboxMessageMapper;
        this.inboxMessageRepository = inboxMessageRepository;
        this.syncInboxMessageBodyCommand = syncInboxMessageBodyCommand;
        this.analytics = analytics;
        this.sessionCommand = sessionCommand;
        this.environmentRepository = environmentRepository;
        this.messageCountCommand = messageCountCommand;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        Object obj = this.inboxMessageMapper.get();
        // Each get(...) check fails immediately if a provider hands back null.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        InboxMessageMapper inboxMessageMapper2 = (InboxMessageMapper) obj;
        Object obj2 = this.inboxMessageRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        InboxMessageRepository receivableList = (InboxMessageRepository) obj2;
        Object obj3 = this.syncInboxMessageBodyCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        SyncInboxMessageBodyCommand syncInboxMessageBodyCommand2 = (SyncInboxMessageBodyCommand) obj3;
        Object obj4 = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        ReportingClients urlUtils = (ReportingClients) obj4;
        Object obj5 = this.sessionCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        SsoSessionCommand ssoSessionCommand = (SsoSessionCommand) obj5;
        Object obj6 = this.environmentRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        SettingsProvider settingsProvider = (SettingsProvider) obj6;
        Object obj7 = this.messageViewStateRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
        InboxMessageViewStateRepository messageViewStateRepository2 = (InboxMessageViewStateRepository) obj7;
        Object obj8 = this.messageCountCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj8, "get(...)");
        // Unchecked cast: asking for any class other than InboxMessageViewModel or a supertype
        // gives a ClassCastException where the caller uses the result, not here.
        return (T) new InboxMessageViewModel(inboxMessageMapper2, receivableList, syncInboxMessageBodyCommand2, urlUtils, ssoSessionCommand, settingsProvider, messageViewStateRepository2, (MessageCountCommand) obj8);
    }
}
