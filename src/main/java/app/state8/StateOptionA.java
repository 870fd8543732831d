/*
 * Declares a MoneyNavigationMenuViewModel subclass with no state of its own and two shared
 * instances, first and second. They are separate objects, so a reference comparison tells them
 * apart.
 */
package app.state8;

public final class StateOptionA extends MoneyNavigationMenuViewModel {
    public static final StateOptionA first = new StateOptionA();
    public static final StateOptionA second = new StateOptionA();

    public StateOptionA() {
    }
}
