/*
 * Error subtype with no fields, exposed through one shared INSTANCE constant.
 */
package app.error;

public final class NetworkError extends ServiceError {

    public static final NetworkError INSTANCE = new NetworkError();
}
