/*
 * A single shared instance of this BaseState variant, reached through INSTANCE.
 */
package state;

public final class AlternateState extends BaseState {
    public static final AlternateState INSTANCE = new AlternateState();
}
