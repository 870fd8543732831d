/*
 * Stateless ApiState variant with no fields. Identity comparison against INSTANCE identifies it.
 */
package app.api.state;

public final class Empty extends ApiState {
    public static final Empty INSTANCE = new Empty();
}
