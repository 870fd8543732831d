package shutter;

/**
 * Outcome of fetching the unread message count (MessageCountCommand).
 */
public enum FetchMessagesCommandResult {
    SUCCESS,
    FAILURE
}
