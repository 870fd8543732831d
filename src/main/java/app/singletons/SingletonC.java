/*
 * Creates the single shared SingletonC instance when the class loads.
 */
package app.singletons;

public final class SingletonC extends SingletonBase{
    public static final SingletonC INSTANCE;

    static {
        INSTANCE = new SingletonC();
    }
}
