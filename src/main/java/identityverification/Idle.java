/*
 * A stateless IdentityVerificationResult variant exposed as one shared INSTANCE.
 */
package identityverification;

public final class Idle extends IdentityVerificationResult {

    public static final Idle INSTANCE = new Idle();
}
