package upstream;

/**
 * Handle through which items are requested from upstream.
 */
public interface RequestHandle {
}
