/*
 * Error state with no data, offered as the INSTANCE constant.
 */
package app.errorstate;

public final class Offline extends ErrorState {
    public static final Offline INSTANCE = new Offline();
}
