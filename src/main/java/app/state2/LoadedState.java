/*
 * Data-free OptInResult case, used through its single shared INSTANCE.
 */
package app.state2;

public final class LoadedState extends OptInResult {
    public static final LoadedState INSTANCE = new LoadedState();
}
