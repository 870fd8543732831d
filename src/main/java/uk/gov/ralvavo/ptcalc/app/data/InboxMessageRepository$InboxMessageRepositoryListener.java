/*
 * Callback fired after the inbox message set changes.
 */
package uk.gov.ralvavo.ptcalc.app.data;

public interface InboxMessageRepository$InboxMessageRepositoryListener {
    void onMessagesChanged();
}
