/*
 * Stateless ApiState variant. Check it by identity against the shared INSTANCE.
 */
package app.api.state;

public final class Idle extends ApiState {
    public static final Idle INSTANCE = new Idle();
}
