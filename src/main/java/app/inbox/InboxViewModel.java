package app.inbox;

import androidx.lifecycle.G_2;
import androidx.lifecycle.e0_2;

import app.config2.ConfigOverrides;
import app.data.ScreenStateViewModel;
import app.storage.ReceivableList;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.text.Regex;

import listutil.CollectionUtils;

import records.DatedRecord;

import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessagesCommand;

/**
 * Holds inbox view state, messages and one-shot navigation for the inbox screen.
 */
public final class InboxViewModel extends e0_2 {

    public final InboxMessageMapper mapper;

    public final ReceivableList inboxRepository;

    public final SyncInboxMessagesCommand syncCommand;

    public final AnalyticsClients analytics;

    public final MessageViewModel selectedMessage;

    public final ScreenStateViewModel userSource;

    public final ConfigOverrides shutteredRepository;

    public final G_2 mutableMessages;

    public final G_2 messages;

    public final G_2 mutableViewState;

    public final G_2 viewState;

    public final G_2 mutableNavigation;

    public final G_2 navigation;

    public InboxViewModel(InboxMessageMapper mapper, ReceivableList inboxRepository, SyncInboxMessagesCommand syncCommand, AnalyticsClients analytics, MessageViewModel selectedMessage, ScreenStateViewModel userSource, ConfigOverrides shutteredRepository) {
        this.mapper = mapper;
        this.inboxRepository = inboxRepository;
        this.syncCommand = syncCommand;
        this.analytics = analytics;
        this.selectedMessage = selectedMessage;
        this.userSource = userSource;
        this.shutteredRepository = shutteredRepository;
        this.mutableMessages = new G_2();
        this.messages = this.mutableMessages;
        this.mutableViewState = new G_2();
        this.viewState = this.mutableViewState;
        this.mutableNavigation = new G_2();
        this.navigation = this.mutableNavigation;
    }

    /**
     * Publishes every message for a null, empty or blank query; otherwise only messages whose
     * title contains any whitespace-separated query word, ignoring case.
     */
    public final void filterMessages(String query) {
        ReceivableList repository =  this.inboxRepository;
        Iterable list;
        if (query != null && query.length() != 0) {
            if (query.trim().isEmpty()) {
                list =  repository.copyItems();
            } else {
                ArrayList matches = new ArrayList<>();
                // Each message is added at most once, since the word loop stops at the first
                // match.
                for (DatedRecord item : (ArrayList<DatedRecord>) repository.copyItems()) {
                    if (kotlin.text.b_2.K1(query)) {
                        continue;
                    }
                    String trimmedQuery = kotlin.text.b_2.d2(query).toString();
                    Iterable parts = (Iterable) new Regex("\\s+").c(trimmedQuery);
                    if (parts instanceof Collection && ((Collection) parts).isEmpty()) {
                        continue;
                    }
                    // A message matches when its title contains any word of the query.
                    for (String part : (Iterable<String>) parts) {
                        String title = item.title;
                        if (title != null && kotlin.text.b_2.A1(title, part, true)) {
                            matches.add(item);
                            break;
                        }
                    }
                }

                list =  matches;
            }
        } else {
            list =  repository.copyItems();
        }

        InboxMessageMapper mapper = this.mapper;
        ArrayList viewStates =  new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        // Keeps the order of the filtered messages.
        for (DatedRecord item : (Iterable<DatedRecord>) list) {
            viewStates.add(mapper.toViewState(item));
        }

        this.mutableViewState.g( new SuccessInboxState(viewStates));
    }

}
