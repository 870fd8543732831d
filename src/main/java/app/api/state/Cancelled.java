/*
 * Stateless ApiState variant. Equality is identity, so compare against INSTANCE.
 */
package app.api.state;

public final class Cancelled extends ApiState {
    public static final Cancelled INSTANCE = new Cancelled();
}
