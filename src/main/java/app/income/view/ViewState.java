/*
 * Abstract base with no members, extended by Idle, Shuttered and Success.
 */
package app.income.view;

public abstract class ViewState {
}
