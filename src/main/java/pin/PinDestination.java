/*
 * Common base for PIN-flow navigation targets; passes the action id up unchanged.
 */
package pin;

public abstract class PinDestination extends NavigationAction {
    public PinDestination(Integer actionId) {
        super(actionId);
    }
}
