/*
 * Stateless screen state with no fields, used through its shared INSTANCE.
 */
package presentation.screenstate;

public final class ClosedState extends ScreenState {
    public static final ClosedState INSTANCE = new ClosedState();
}
