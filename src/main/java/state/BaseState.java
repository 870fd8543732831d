package state;

/**
 * A state that is either the default one or the alternate one.
 */
public abstract class BaseState {
}
