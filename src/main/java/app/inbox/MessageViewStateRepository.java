/*
 * Gives StateHolder a distinct type in the inbox package without adding members.
 */
package app.inbox;

import app.data.StateHolder;

public final class MessageViewStateRepository extends StateHolder {
}
