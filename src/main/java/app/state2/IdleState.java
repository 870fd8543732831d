/*
 * Data-free OptInResult case, used through its single shared INSTANCE.
 */
package app.state2;

public final class IdleState extends OptInResult {
    public static final IdleState INSTANCE = new IdleState();
}
