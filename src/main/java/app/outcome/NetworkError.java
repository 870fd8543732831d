/*
 * Outcome case for a network failure, offered as two distinct singleton instances.
 */
package app.outcome;

public final class NetworkError extends Outcome {
    public static final NetworkError INSTANCE = new NetworkError();
    public static final NetworkError SECOND_INSTANCE = new NetworkError();
}
