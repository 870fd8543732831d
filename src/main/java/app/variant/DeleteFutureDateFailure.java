package app.variant;

/**
 * Why deleting a future payment date failed; SealedSingleton and SealedVariant are its cases.
 */
public abstract class DeleteFutureDateFailure {
}
