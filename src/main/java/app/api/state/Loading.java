/*
 * Stateless ApiState variant with identity equality. Test it against the shared INSTANCE.
 */
package app.api.state;

public final class Loading extends ApiState {
    public static final Loading INSTANCE = new Loading();
}
