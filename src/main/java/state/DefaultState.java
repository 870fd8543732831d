/*
 * A single shared instance of the default BaseState, reached through INSTANCE.
 */
package state;

public final class DefaultState extends BaseState {
    public static final DefaultState INSTANCE = new DefaultState();
}
