package app.runtime;

/**
 * Receiver scope handed to a composable lambda's content.
 */
public interface ComposeScope {
}
