/*
 * Provides one shared instance of this memberless UiState subclass.
 */
package app.status;

public final class Empty extends UiState {
    public static final Empty INSTANCE = new Empty();
}
