/*
 * A DeleteFutureDateFailure case offered as three separate constant instances, first to third.
 */
package app.variant;

public final class SealedVariant extends DeleteFutureDateFailure {
    public static final SealedVariant VARIANT_FIRST = new SealedVariant();
    public static final SealedVariant VARIANT_SECOND = new SealedVariant();
    public static final SealedVariant VARIANT_THIRD = new SealedVariant();

}
