/*
 * Single shared inbox state with no messages, set by resetViewState.
 */
package app.inbox;

public final class EmptyInboxState extends InboxState {

    public static final EmptyInboxState INSTANCE =  new EmptyInboxState();
}
