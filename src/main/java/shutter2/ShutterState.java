package shutter2;

/**
 * Base of the shutter states.
 */
public abstract class ShutterState {
}
