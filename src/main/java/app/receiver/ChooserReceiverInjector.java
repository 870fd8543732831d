package app.receiver;

/**
 * Injector of the share chooser's receiver (ChooserBroadcastReceiver), which the singleton component implements
 * (Hilt's generated injector); InjectingReceiver fills the receiver's field itself. No member is called.
 */
public interface ChooserReceiverInjector {
}
