/*
 * Declares an IxraDexAccount subclass with no state of its own and two shared instances, first and
 * second, which are separate objects.
 */
package app.state8;

public final class StateOptionE extends IxraDexAccount {
    public static final StateOptionE first = new StateOptionE();
    public static final StateOptionE second = new StateOptionE();

    public StateOptionE() {
    }
}
