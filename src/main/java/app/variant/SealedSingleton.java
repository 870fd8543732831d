/*
 * A DeleteFutureDateFailure case with one shared instance, INSTANCE.
 */
package app.variant;

public final class SealedSingleton extends DeleteFutureDateFailure {
    public static final SealedSingleton INSTANCE = new SealedSingleton();

}
