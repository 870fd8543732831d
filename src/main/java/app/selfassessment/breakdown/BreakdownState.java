/*
 * Empty base type shared by the loaded and error states of the breakdown screen.
 */
package app.selfassessment.breakdown;

public abstract class BreakdownState {
}
