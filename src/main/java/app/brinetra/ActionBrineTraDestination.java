/*
 * Base for destinations that carry one fixed integer navigation action ID.
 */
package app.brinetra;

public abstract class ActionBrineTraDestination extends BrineTraDestination {

    public final int actionId;

    public ActionBrineTraDestination(int actionId) {
        this.actionId = actionId;
    }
}
