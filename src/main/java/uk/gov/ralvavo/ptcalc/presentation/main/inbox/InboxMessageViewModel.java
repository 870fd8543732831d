/*
 * Runs the single inbox message screen. At construction it reads the current view state from the
 * shared view-state repository. If the body is missing, it asks for the body to be fetched, with
 * loading shown; otherwise it opens the message straight away. openMessage publishes a
 * MessageState whose previous and next flags come from the message's position in the repository
 * list, then sends a tracking event and a "ViewMessage" audit event. The fragment observes
 * loading, errors, message state and link requests through the LiveData pairs.
 * InboxMessageWebViewClient writes link taps into openLinkChannel and loadingMutable.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox;

import analytics.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;


import app.events2.OneShot;

import java.util.Calendar;
import java.util.LinkedHashMap;

import kotlin.Pair;


import app.inbox.InboxMessageMapper;
import app.inbox.InboxMessageViewState;
import app.inbox.MessageState;
import app.inbox.ReportingClients;

import app.analytics6.AnalyticsClient;

import uk.gov.ralvavo.ptcalc.domain.inbox.InboxMessage;

import app.settings.SettingsProvider;

import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository;

import app.analytics.GtmScreenTracker;

import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.MessageCountCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessageBodyCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;


public final class InboxMessageViewModel extends ViewModel {

    /**
     * The same object as _error, assigned in the constructor, so observers of either field see the
     * same one-shot errors.
     */
    public final MutableLiveData<OneShot> errorMutable;
    public final InboxMessageMapper inboxMessageMapper;
    public final InboxMessageViewStateRepository messageViewModel;
    public final InboxMessageRepository receivableList;
    public final ReportingClients reportingClients;
    public final SettingsProvider settingsProvider;
    public final MessageCountCommand messageCountCommand;
    public final SsoSessionCommand ssoSessionCommand;
    public final SyncInboxMessageBodyCommand syncInboxMessageBodyCommand;
    public final MutableLiveData<OneShot> openLinkChannel = new MutableLiveData<>();
    /**
     * The same object as openLinkChannel; InboxMessageWebViewClient posts external links into it.
     */
    public final MutableLiveData<OneShot> openLink = this.openLinkChannel;
    public final MutableLiveData<OneShot> _error = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingMutable = new MutableLiveData<>();
    /**
     * The same object as loadingMutable, so values posted by loadMessage or the web view client
     * reach this field's observers.
     */
    public final MutableLiveData<Boolean> loading = this.loadingMutable;
    public final MutableLiveData<MessageState> messageStateMutable = new MutableLiveData<>();
    /**
     * The same object as messageStateMutable, which openMessage sets.
     */
    public final MutableLiveData<MessageState> messageState = this.messageStateMutable;

    public InboxMessageViewModel(InboxMessageMapper inboxMessageMapper, InboxMessageRepository receivableList, SyncInboxMessageBodyCommand syncInboxMessageBodyCommand, ReportingClients reportingClients, SsoSessionCommand ssoSessionCommand, SettingsProvider settingsProvider, InboxMessageViewStateRepository messageViewModel, MessageCountCommand messageCountCommand) {
        this.inboxMessageMapper = inboxMessageMapper;
        this.receivableList = receivableList;
        this.syncInboxMessageBodyCommand = syncInboxMessageBodyCommand;
        this.reportingClients = reportingClients;
        this.ssoSessionCommand = ssoSessionCommand;
        this.settingsProvider = settingsProvider;
        this.messageViewModel = messageViewModel;
        this.messageCountCommand = messageCountCommand;
        // Assigned before loadMessage runs below, so the error alias exists before any error is
        // posted.
        this.errorMutable = this._error;
        // When no message is selected, the view state is null and nothing is loaded, so every
        // channel stays empty.
        InboxMessageViewState viewState = getViewState();
        if (viewState != null) {
            loadMessage(viewState);
        }
    }

    public final void openMessage(InboxMessageViewState viewState) {
        this.settingsProvider.getDefaultSettings();
        InboxMessageRepository receivableList = this.receivableList;
        int size = receivableList.messages.size();
        String id = viewState.id;
        // hasPrevious is false for an empty list or when this id is the first one. For ids [a, b,
        // c] and id b, hasPrevious is true and isLast is false; for id a, hasPrevious is false.
        boolean hasPrevious = !(size == 0 ? true : receivableList.getAt(0).getId().equals(id));
        boolean isLast = receivableList.messages.size() == 0 ? true : receivableList.getAt(receivableList.messages.size() - 1).getId().equals(id);
        // The third argument is "has next", the negation of isLast. For id c in [a, b, c] it is
        // false; for an empty list both flags are false.
        this.messageStateMutable.setValue(new MessageState(viewState, hasPrevious, !isLast));
        ReportingClients reportingClients = this.reportingClients;
        reportingClients.getClass();
        AnalyticsClient analyticsClient = reportingClients.analyticsClient;
        Calendar calendar = viewState.readTime;
        String threadId = viewState.threadId;
        // One of four tracking labels is chosen: a readTime marks the message as read, and a
        // threadId marks it as two-way.
        if (calendar != null) {
            if (threadId == null) {
                AnalyticsTracker.trackEvent(analyticsClient, "messages", "tap", "view read message");
            } else {
                AnalyticsTracker.trackEvent(analyticsClient, "messages", "tap", "view read two-way message");
            }
        } else if (threadId == null) {
            AnalyticsTracker.trackEvent(analyticsClient, "messages", "tap", "view unread message");
        } else {
            AnalyticsTracker.trackEvent(analyticsClient, "messages", "tap", "view unread two-way message");
        }
        ((GtmScreenTracker) analyticsClient).setScreenName("messages item");
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("messageId", id);
        pairArr[1] = new Pair<>("status", calendar != null ? "read" : "unread");
        // linkedMapOf keeps insertion order, so the audit details list messageId, then status,
        // then threadId when there is one.
        LinkedHashMap details = kotlin.collections.MapsKt.linkedMapOf(pairArr);
        if (threadId != null) {
            details.put("threadId", threadId);
        }
        reportingClients.auditClient.logEventWithDetails(details, "ViewMessage", null);
    }

    public final void loadMessage(InboxMessageViewState viewState) {
        String body = viewState.body;
        // A null or empty body triggers a fetch; any other body opens the message right away.
        if (body == null || body.length() == 0) {
            InboxMessage byId = this.receivableList.findById(viewState.id);
            // Loading is set to true before branching; only the missing-message branch below
            // resets it.
            this.loadingMutable.setValue(Boolean.TRUE);
            if (byId != null) {
                // The fetch is handed to the stored message, and the method returns with loading
                // still true.
                InboxMessageViewModelLoadKt.executeSyncInboxMessageBodyCommand(this, byId);
                return;
            }
            // The exception is passed as a lambda, not as an instance.
            this.reportingClients.crashReportingClient.recordException(() -> new IllegalStateException("Unable to request the message body: no stored message"));
            this.loadingMutable.setValue(Boolean.FALSE);
            OneShot oneShot = new OneShot(ErrorType.GENERIC);
            this._error.setValue(oneShot);
            return;
        }
        openMessage(viewState);
    }

    public final InboxMessageViewState getViewState() {
        // This may be null when the repository holds no current message.
        return this.messageViewModel.getValue();
    }

    /** Why a message could not be shown: the body's fetch failed, the session was refused, or there is no user. */
    public enum ErrorType {
        GENERIC, UNAUTHORISED, USER_NOT_EXIST
    }
}
