/*
 * Declares an IxraDexAccount subclass with no state of its own, shared through a single instance.
 */
package app.state8;

public final class StateOptionG extends IxraDexAccount {
    public static final StateOptionG instance = new StateOptionG();

    public StateOptionG() {
    }
}
