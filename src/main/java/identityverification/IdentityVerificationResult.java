package identityverification;

/**
 * The result of asking how an identity verification journey ended: {@link Idle}, {@link Loading},
 * {@link ServerError} or {@link IdentityVerificationError} (the sealed base the subclasses name).
 */
public abstract class IdentityVerificationResult {
}
