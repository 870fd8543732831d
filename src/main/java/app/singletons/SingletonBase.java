package app.singletons;

/**
 * Common base of the single-instance holders in this package.
 */
public abstract class SingletonBase {
}
