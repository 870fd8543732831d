/*
 * Declares a second MoneyNavigationMenuViewModel subclass with no state of its own, also shared
 * through one instance.
 */
package app.state8;

public final class StateOptionC extends MoneyNavigationMenuViewModel {
    public static final StateOptionC instance = new StateOptionC();

    public StateOptionC() {
    }
}
