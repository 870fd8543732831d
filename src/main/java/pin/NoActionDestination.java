/*
 * Single shared PIN destination with a null action id, meaning no navigation.
 */
package pin;

public final class NoActionDestination extends PinDestination {
    public static final NoActionDestination none;

    public NoActionDestination(Integer actionId) {
        super(actionId);
    }

    static {
        none = new NoActionDestination(null);
    }
}
