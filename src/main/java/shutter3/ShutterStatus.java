package shutter3;

/**
 * Base of the shutter statuses.
 */
public abstract class ShutterStatus {
}
