/*
 * Outcome case for a failure of no known kind, exposed as one shared instance.
 */
package app.outcome;

public final class UnknownError extends Outcome {
    public static final UnknownError INSTANCE = new UnknownError();
}
