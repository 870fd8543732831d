/*
 * Stateless Result with one shared instance, so equality is by identity.
 */
package network.result;

public final class Loading extends Result {
    public static final Loading INSTANCE = new Loading();
}
