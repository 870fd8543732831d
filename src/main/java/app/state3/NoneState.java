/*
 * A single shared NoneState instance, created when the class is first initialised.
 */
package app.state3;

public final class NoneState extends StateBase {
    public static final NoneState INSTANCE;

    static {
        INSTANCE = new NoneState();
    }
}
