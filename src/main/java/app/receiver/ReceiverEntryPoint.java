package app.receiver;

/**
 * Injector of a broadcast receiver, which the singleton component implements (Hilt's generated injector).
 * No member is called.
 */
public interface ReceiverEntryPoint {
}
