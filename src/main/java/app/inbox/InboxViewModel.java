/*
 * Holds the inbox screen's state for its fragment: a view state (empty, success list, or others
 * set by the load helper), a one-shot navigation event and a one-shot logout event. filterMessages
 * rebuilds the success list from the repository's messages for a search query and maps each
 * message through InboxMessageMapper. loadNewInboxMessages hands the sync to InboxViewModelLoadKt.
 * Each LiveData is exposed twice, as a mutable field and a read-side field that point to the same
 * object.
 */
package app.inbox;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.events2.OneShot;
import androidx.lifecycle.ViewModel;

import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository;
import app.data.ScreenStateViewModel;
import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.text.Regex;

import kotlin.collections.CollectionsKt;

import uk.gov.ralvavo.ptcalc.domain.inbox.InboxMessage;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageViewStateRepository;

import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessagesCommand;

public final class InboxViewModel extends ViewModel {

    public final InboxMessageMapper mapper;

    public final InboxMessageRepository inboxRepository;

    public final SyncInboxMessagesCommand syncCommand;

    public final AnalyticsClients analytics;

    /**
     * Holds the message chosen in the list. InboxItemClickListener writes it before it fires
     * navigation.
     */
    public final InboxMessageViewStateRepository selectedMessage;

    public final ScreenStateViewModel userSource;

    public final CustomerProfileShutteredStateRepository shutteredRepository;

    public final MutableLiveData mutableMessages;

    public final MutableLiveData messages;

    public final MutableLiveData mutableViewState;

    public final MutableLiveData viewState;

    /**
     * InboxItemClickListener sets a OneShot here after it stores the selected message.
     */
    public final MutableLiveData mutableNavigation;

    public final LiveData<OneShot> navigationEvent;

    /** A one-shot event when the sync finds no signed-in user: the screen goes back to the sign-in. */
    public final MutableLiveData mutableLogout;

    public final LiveData<OneShot> logoutEvent;

    public InboxViewModel(InboxMessageMapper mapper, InboxMessageRepository inboxRepository, SyncInboxMessagesCommand syncCommand, AnalyticsClients analytics, InboxMessageViewStateRepository selectedMessage, ScreenStateViewModel userSource, CustomerProfileShutteredStateRepository shutteredRepository) {
        this.mapper = mapper;
        this.inboxRepository = inboxRepository;
        this.syncCommand = syncCommand;
        this.analytics = analytics;
        this.selectedMessage = selectedMessage;
        this.userSource = userSource;
        this.shutteredRepository = shutteredRepository;
        this.mutableMessages = new MutableLiveData();
        this.messages = this.mutableMessages;
        this.mutableViewState = new MutableLiveData();
        this.viewState = this.mutableViewState;
        this.mutableNavigation = new MutableLiveData();
        this.navigationEvent = this.mutableNavigation;
        this.mutableLogout = new MutableLiveData();
        this.logoutEvent = this.mutableLogout;
    }

    /**
     * A null, empty or whitespace-only query shows every message. Any other query is trimmed and
     * split on runs of whitespace.
     */
    public final void filterMessages(String query) {
        InboxMessageRepository repository =  this.inboxRepository;
        Iterable list;
        if (query != null && query.length() != 0) {
            if (query.trim().isEmpty()) {
                list =  repository.getMessages();
            } else {
                ArrayList matches = new ArrayList<>();
                for (InboxMessage item : repository.getMessages()) {
                    if (kotlin.text.StringsKt.isBlank(query)) {
                        continue;
                    }
                    String trimmedQuery = kotlin.text.StringsKt.trim((CharSequence) query).toString();
                    Iterable parts = (Iterable) new Regex("\\s+").split(trimmedQuery, 0);
                    if (parts instanceof Collection && ((Collection) parts).isEmpty()) {
                        continue;
                    }
                    // A message matches when its title contains any word of the query.
                    for (String part : (Iterable<String>) parts) {
                        String title = item.getSubject();
                        // Matching ignores case, and a message without a subject never matches.
                        // The break stops at the first hit so each message is added only once. For
                        // example, the query " tax  refund " gives the parts tax and refund, and
                        // the subject "Your Refund" matches on refund.
                        if (title != null && kotlin.text.StringsKt.contains(title, part, true)) {
                            matches.add(item);
                            break;
                        }
                    }
                }

                list =  matches;
            }
        } else {
            list =  repository.getMessages();
        }

        InboxMessageMapper mapper = this.mapper;
        // The capacity is the source list's size when the source is a collection, and 10
        // otherwise.
        ArrayList viewStates =  new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (InboxMessage item : (Iterable<InboxMessage>) list) {
            viewStates.add(mapper.toViewState(item));
        }

        // A success state is published even when nothing matches, in which case the list is empty.
        this.mutableViewState.setValue( new SuccessInboxState(viewStates));
    }

    /** Back to the loading state (no messages yet), so no earlier list or error shows while the inbox loads. */
    public final void resetViewState() {
        this.mutableViewState.setValue(EmptyInboxState.INSTANCE);
    }

    /** Syncs the inbox from the server, then shows the whole list, the error, the shutter, or signs out. */
    public final void loadNewInboxMessages() {
        InboxViewModelLoadKt.loadNewInboxMessages(this);
    }
}
