/*
 * Declares ConnectionError, an IxraDex subclass without fields, exposing one shared instance.
 */
package auth;

public final class ConnectionError extends IxraDex {
    public static final ConnectionError instance = new ConnectionError();

}
