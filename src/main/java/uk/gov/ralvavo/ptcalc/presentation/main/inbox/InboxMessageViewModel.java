package uk.gov.ralvavo.ptcalc.presentation.main.inbox;

import analytics.AnalyticsTracker;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import audit.DateUtils;

import app.events2.OneShot;

import java.util.Calendar;
import java.util.LinkedHashMap;

import kotlin.Pair;

import analytics.CrashlyticsRecorder;

import app.inbox.InboxMessageMapper;
import app.inbox.InboxMessageViewState;
import app.inbox.MessageState;
import app.inbox.MessageViewModel;
import app.inbox.ReportingClients;

import app.analytics6.AnalyticsClient;

import receivables.ReceivableItem;

import app.settings.SettingsProvider;

import app.storage.ReceivableList;

import app.analytics.GtmScreenTracker;

import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.MessageCountCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessageBodyCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

import util.Preconditions;

/**
 * Opens one inbox message, fetching its body when missing, and reports the view to analytics and
 * audit.
 */
public final class InboxMessageViewModel extends ViewModel {

    public final G_2 errorMutable;
    public final InboxMessageMapper inboxMessageMapper;
    public final MessageViewModel messageViewModel;
    public final ReceivableList receivableList;
    public final ReportingClients reportingClients;
    public final SettingsProvider settingsProvider;
    public final MessageCountCommand messageCountCommand;
    public final SsoSessionCommand ssoSessionCommand;
    public final SyncInboxMessageBodyCommand syncInboxMessageBodyCommand;
    public final G_2 openLinkChannel = new G_2();
    /**
     * Each public channel is the same object as its mutable twin.
     */
    public final G_2 openLink = this.openLinkChannel;
    public final G_2 _error = new G_2();
    public final G_2 loadingMutable = new G_2();
    public final G_2 loading = this.loadingMutable;
    public final G_2 messageStateMutable = new G_2();
    public final G_2 messageState = this.messageStateMutable;

    public InboxMessageViewModel(InboxMessageMapper inboxMessageMapper, ReceivableList receivableList, SyncInboxMessageBodyCommand syncInboxMessageBodyCommand, ReportingClients reportingClients, SsoSessionCommand ssoSessionCommand, SettingsProvider settingsProvider, MessageViewModel messageViewModel, MessageCountCommand messageCountCommand) {
        this.inboxMessageMapper = inboxMessageMapper;
        this.receivableList = receivableList;
        this.syncInboxMessageBodyCommand = syncInboxMessageBodyCommand;
        this.reportingClients = reportingClients;
        this.ssoSessionCommand = ssoSessionCommand;
        this.settingsProvider = settingsProvider;
        this.messageViewModel = messageViewModel;
        this.messageCountCommand = messageCountCommand;
        this.errorMutable = this._error;
        InboxMessageViewState viewState = getViewState();
        // A message already in the shared state loads at construction; with none, nothing happens
        // until loadMessage is called.
        if (viewState != null) {
            loadMessage(viewState);
        }
    }

    public final void openMessage(InboxMessageViewState viewState) {
        this.settingsProvider.getDefaultSettings();
        ReceivableList receivableList = this.receivableList;
        int size = receivableList.sortedItems.size();
        String id = viewState.id;
        // Previous exists unless the list is empty or this id is first; with ids [a, b, c],
        // opening a gives false and b gives true.
        boolean hasPrevious = !(size == 0 ? true : receivableList.getByIndex(0).getId().equals(id));
        // Last is true on an empty list, so both neighbour flags are false when the list is empty.
        boolean isLast = receivableList.sortedItems.size() == 0 ? true : receivableList.getByIndex(receivableList.sortedItems.size() - 1).getId().equals(id);
        this.messageStateMutable.g(new MessageState(viewState, hasPrevious, !isLast));
        ReportingClients reportingClients = this.reportingClients;
        reportingClients.getClass();
        AnalyticsClient analyticsClient = reportingClients.analyticsClient;
        Calendar calendar = viewState.readTime;
        String threadId = viewState.threadId;
        // Read state comes from readTime being set; a thread id marks a two-way message, giving
        // four event labels.
        if (calendar != null) {
            if (threadId == null) {
                AnalyticsTracker.logEvent(analyticsClient, "messages", "tap", "view read message");
            } else {
                AnalyticsTracker.logEvent(analyticsClient, "messages", "tap", "view read two-way message");
            }
        } else if (threadId == null) {
            AnalyticsTracker.logEvent(analyticsClient, "messages", "tap", "view unread message");
        } else {
            AnalyticsTracker.logEvent(analyticsClient, "messages", "tap", "view unread two-way message");
        }
        ((GtmScreenTracker) analyticsClient).setScreenName("messages item");
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("messageId", id);
        // Status is "read" only when readTime is non-null, matching the event chosen above.
        pairArr[1] = new Pair<>("status", calendar != null ? "read" : "unread");
        LinkedHashMap details = kotlin.collections.e_2.q1(pairArr);
        if (threadId != null) {
            details.put("threadId", threadId);
        }
        DateUtils.auditDefault(reportingClients.auditClient, "ViewMessage", null, details, 2);
    }

    public final void loadMessage(InboxMessageViewState viewState) {
        String body = viewState.body;
        // An empty body counts as missing, so the body is fetched rather than showing a blank
        // message.
        if (body == null || body.length() == 0) {
            ReceivableItem byId = this.receivableList.findById(viewState.id);
            this.loadingMutable.g(Boolean.TRUE);
            if (byId != null) {
                // The launched job handles the rest, including clearing loading; this path returns
                // without opening the message.
                Preconditions.launch(ViewModelKt.getViewModelScope(this), null, null, new InboxMessageViewModel$executeSyncInboxMessageBodyCommand$1(this, byId, null), 3);
                return;
            }
            ((CrashlyticsRecorder) this.reportingClients.crashlyticsRecorder).record(InboxMessageAnalytics$logUnableToRequestMessageBody$1.INSTANCE);
            this.loadingMutable.g(Boolean.FALSE);
            OneShot oneShot = new OneShot(InboxMessageViewModel$ErrorType.GENERIC);
            this._error.g(oneShot);
            return;
        }
        openMessage(viewState);
    }

    public final InboxMessageViewState getViewState() {
        // The view state lives in the shared MessageViewModel, so this view model reads it rather
        // than owning it.
        return (InboxMessageViewState) this.messageViewModel.viewState;
    }
}
