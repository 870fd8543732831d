/*
 * Orders inbox messages newest sent date first, breaking ties by id in descending order.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import java.util.Comparator;

import uk.gov.ralvavo.ptcalc.domain.inbox.InboxMessage;

public class InboxMessageRepository$InboxMessageComparator implements Comparator<InboxMessage>
{
    public InboxMessageRepository$InboxMessageComparator(InboxMessageRepository repository) {}

    // override the compare() method
    @Override
    public int compare(InboxMessage o1, InboxMessage o2)
    {
        // Dates swapped so later dates sort first. With equal dates, ids "a" and "b" put "b"
        // first; only equal date and id give 0.
        int result = o2.getSentDate().compareTo(o1.getSentDate());
        return result == 0 ? o2.getId().compareTo(o1.getId()) : result;
    }
}
