package app.inbox;

/**
 * What the inbox list shows: the base of its empty, success and shuttered states.
 */
public abstract class InboxState {
}
