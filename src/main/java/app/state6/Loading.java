/*
 * Single shared instance for the loading case; there is no state to compare, so identity suffices.
 */
package app.state6;

public final class Loading extends MoneyNavigationMenuViewModel {
    public static final Loading INSTANCE = new Loading();
}
