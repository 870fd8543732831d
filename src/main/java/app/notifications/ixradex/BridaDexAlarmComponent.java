package app.notifications.ixradex;

/**
 * Injector of the savings alarm receiver, which the singleton component implements (Hilt's generated injector). The receiver's base casts the
 * component to it and fills the fields itself: no member is called.
 */
public interface BridaDexAlarmComponent {
}
