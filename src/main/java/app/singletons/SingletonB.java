/*
 * Creates the single shared SingletonB instance when the class loads.
 */
package app.singletons;

public final class SingletonB extends SingletonBase{
    public static final SingletonB INSTANCE;

    static {
        INSTANCE = new SingletonB();
    }
}
