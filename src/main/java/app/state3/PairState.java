/*
 * Two fixed PairState instances, FIRST and SECOND, created together when the class is initialised.
 */
package app.state3;

public final class PairState extends StateBase {
    public static final PairState FIRST;
    public static final PairState SECOND;

    static {
        FIRST = new PairState();
        SECOND = new PairState();
    }
}
