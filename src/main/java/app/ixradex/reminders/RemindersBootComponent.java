package app.ixradex.reminders;

/**
 * Injector of the reminders boot receiver, which the singleton component implements (Hilt's RemindersBootReceiver_GeneratedInjector). The receiver's base casts the
 * component to it and fills the fields itself: no member is called.
 */
public interface RemindersBootComponent {
}
