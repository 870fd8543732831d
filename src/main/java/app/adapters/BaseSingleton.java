package app.adapters;

/**
 * Common base of the states a collected value can be in.
 */
public abstract class BaseSingleton {
}
