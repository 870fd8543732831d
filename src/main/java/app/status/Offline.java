/*
 * Provides one shared instance of this memberless UiState subclass.
 */
package app.status;

public final class Offline extends UiState {
    public static final Offline INSTANCE = new Offline();
}
