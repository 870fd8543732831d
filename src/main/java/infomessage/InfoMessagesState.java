package infomessage;

/**
 * The information messages a screen shows: none ({@link NoMessagesState}) or a list
 * ({@link MessagesState}). The decompiler dropped this base.
 */
public interface InfoMessagesState {
}
