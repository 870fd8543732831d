/*
 * Provides one shared instance of this memberless UiState subclass.
 */
package app.status;

public final class Idle extends UiState {
    public static final Idle INSTANCE = new Idle();
}
