package navigation;

/**
 * The navigator the app module provides (ServiceFactory, case 76); nothing reads it, so it has no members.
 */
public final class ScreenNavigator {
}
