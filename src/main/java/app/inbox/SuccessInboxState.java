/*
 * Inbox state holding the mapped message view states to list. InboxViewModel.filterMessages
 * creates it, and InboxItemClickListener reads messages from it by position. Equality and hash
 * follow the list's contents, so two states with equal lists compare equal.
 */
package app.inbox;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessInboxState extends InboxState {

    public final List messages;

    public SuccessInboxState(ArrayList messages) {
        super();
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessInboxState)) {
            return false;
        } else {
            SuccessInboxState that = (SuccessInboxState)other;
            return Intrinsics.areEqual(this.messages, that.messages);
        }
    }

    @Override
    public final int hashCode() {
        return this.messages.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(inboxMessagesViewState=" + this.messages + ")";
    }
}
