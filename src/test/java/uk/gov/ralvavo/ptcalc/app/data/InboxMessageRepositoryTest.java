/*
 * Feeds messages to InboxMessageRepository through update. It checks the order getMessages
 * returns, which message is first and last, lookup by id, and how often the listeners fire.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

import uk.gov.ralvavo.ptcalc.domain.inbox.InboxMessage;

/**
 * The inbox lists messages newest first (same date: higher id first); an update replaces the
 * stored copy of a message and tells the listeners.
 */
public class InboxMessageRepositoryTest {

    private static InboxMessage message(String id, int day, String subject) {
        InboxMessage message = new InboxMessage();
        message.id = id;
        Calendar sent = Calendar.getInstance();
        // clear() drops the current time of day, so messages on the same day have equal dates and
        // the id decides their order.
        sent.clear();
        sent.set(2024, Calendar.MARCH, day);
        message.setSentDate(sent);
        message.setSubject(subject);
        return message;
    }

    private static List<String> ids(InboxMessageRepository repository) {
        List<String> ids = new ArrayList<>();
        for (InboxMessage message : repository.getMessages()) {
            ids.add(message.id);
        }
        return ids;
    }

    @Test
    public void messagesAreNewestFirstAndAnUpdateReplacesTheStoredCopy() {
        InboxMessageRepository repository = new InboxMessageRepository();
        int[] changes = {0};
        // A one-element array lets the lambda count calls.
        repository.listeners.add(() -> changes[0]++);

        repository.update(message("a", 1, "old"));
        repository.update(message("c", 5, "newest"));
        repository.update(message("b", 1, "same day as a"));
        assertEquals(List.of("c", "b", "a"), ids(repository));
        assertTrue(repository.isFirstMessage("c"));
        assertTrue(repository.isLastMessage("a"));

        // Updating a again replaces it in place instead of adding a copy, but it still notifies
        // the listeners: four updates give four calls.
        repository.update(message("a", 1, "edited"));
        assertEquals(List.of("c", "b", "a"), ids(repository));
        assertEquals("edited", repository.findById("a").getSubject());
        // An unknown id gives null.
        assertNull(repository.findById("z"));
        assertEquals(4, changes[0]);
    }
}
