/*
 * Data-free OptInResult case, used through its single shared INSTANCE.
 */
package app.state2;

public final class EmptyState extends OptInResult {
    public static final EmptyState INSTANCE = new EmptyState();
}
