package app.ixradex.reminders;

/**
 * Injector of the reminders alarm receiver, which the singleton component implements (Hilt's RemindersAlarmReceiver_GeneratedInjector). The receiver's base casts the
 * component to it and fills the fields itself: no member is called.
 */
public interface RemindersAlarmComponent {
}
