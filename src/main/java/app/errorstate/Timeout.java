/*
 * Error state with no data, offered as the INSTANCE constant.
 */
package app.errorstate;

public final class Timeout extends ErrorState {
    public static final Timeout INSTANCE = new Timeout();
}
