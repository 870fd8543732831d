package app.handles;

/**
 * A handle that a helper checks is absent.
 */
public interface Handle {
}
