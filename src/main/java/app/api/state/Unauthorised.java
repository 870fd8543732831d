/*
 * Stateless ApiState variant. Equality is identity, so use the shared INSTANCE.
 */
package app.api.state;

public final class Unauthorised extends ApiState {
    public static final Unauthorised INSTANCE = new Unauthorised();
}
