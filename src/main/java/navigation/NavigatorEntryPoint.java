package navigation;

/**
 * An injector interface the activity component implements (one of Hilt's generated activity injectors).
 * No member is called.
 */
public interface NavigatorEntryPoint {
}
