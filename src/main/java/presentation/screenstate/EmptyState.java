/*
 * Field-less screen state, reached through the shared INSTANCE constant.
 */
package presentation.screenstate;

public final class EmptyState extends ScreenState {
    public static final EmptyState INSTANCE = new EmptyState();
}
