/*
 * Stateless ViewState with one shared INSTANCE; equality is by reference.
 */
package app.income.view;

public final class Idle extends ViewState {
    public static final Idle INSTANCE = new Idle();
}
