/*
 * Keeps inbox messages in a TreeSet ordered newest first by the comparator, hands out copies for
 * reading, and tells registered listeners after each update. Every lookup by position or id goes
 * through getMessages(), so each one copies the whole set.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import uk.gov.ralvavo.ptcalc.domain.inbox.InboxMessage;

public class InboxMessageRepository {

    public ConcurrentLinkedQueue<InboxMessageRepository$InboxMessageRepositoryListener> listeners;
    public TreeSet<InboxMessage> messages = new TreeSet<>(new InboxMessageRepository$InboxMessageComparator(this));

    public InboxMessageRepository() {
        this.listeners = new ConcurrentLinkedQueue<>();
    }

    public final Collection<InboxMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public void update(final InboxMessage inboxMessage) {
        // Removing first lets the new copy replace the element that compares equal (same sent date
        // and id); add alone does nothing on a match.
        messages.remove(inboxMessage);
        messages.add(inboxMessage);
        for (InboxMessageRepository$InboxMessageRepositoryListener listener : listeners) {
            listener.onMessagesChanged();
        }
    }

    public boolean isFirstMessage(String id) {
        // An empty inbox counts any id as both first and last.
        if (messages.size() == 0) return true;
        return getAt(0).getId().equals(id);
    }

    public boolean isLastMessage(String id) {
        if (messages.size() == 0) return true;
        return getAt(messages.size() - 1).getId().equals(id);
    }

    public InboxMessage findById(String id) {
        for (InboxMessage msg : getMessages()) {
            if (id.equals(msg.getId())) {
                return msg;
            }
        }
        return null;
    }

    public InboxMessage getAt(int index) {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
        return (InboxMessage) (getMessages().toArray())[index];
    }
}
