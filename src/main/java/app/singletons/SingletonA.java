/*
 * Creates the single shared SingletonA instance when the class loads.
 */
package app.singletons;

public final class SingletonA extends SingletonBase{
    public static final SingletonA INSTANCE;
    static {
        INSTANCE = new SingletonA();
    }
}
