/*
 * Stateless screen state with no fields, accessed via its shared INSTANCE.
 */
package presentation.screenstate;

public final class IdleState extends ScreenState {
    public static final IdleState INSTANCE = new IdleState();
}
