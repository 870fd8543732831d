/*
 * Declares a MoneyNavigationMenuViewModel subclass with no state of its own, shared through one
 * instance.
 */
package app.state8;

public final class StateOptionB extends MoneyNavigationMenuViewModel {
    public static final StateOptionB instance = new StateOptionB();

    public StateOptionB() {
    }
}
