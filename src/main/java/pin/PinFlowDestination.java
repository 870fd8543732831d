/*
 * Two shared PIN destinations, both with null action ids. With no equals override here or in
 * NavigationAction, they differ only by reference.
 */
package pin;

public final class PinFlowDestination extends PinDestination {
    public static final PinFlowDestination first;
    public static final PinFlowDestination second;

    public PinFlowDestination(Integer actionId) {
        super(actionId);
    }

    static {
        first = new PinFlowDestination(null);
        second = new PinFlowDestination(null);
    }
}
