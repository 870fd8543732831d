/*
 * Error state with no data, offered as the INSTANCE constant.
 */
package app.errorstate;

public final class NoConnection extends ErrorState {
    public static final NoConnection INSTANCE = new NoConnection();
}
