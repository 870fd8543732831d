/*
 * A single shared ErrorState instance, created when the class is first initialised.
 */
package app.state3;

public final class ErrorState extends StateBase {
    public static final ErrorState INSTANCE;

    static {
        INSTANCE = new ErrorState();
    }
}
