package presentation.screenstate;

/**
 * Base of the screen states (closed, empty, idle, server error, shuttered).
 */
public abstract class ScreenState {
}
