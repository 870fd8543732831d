/*
 * An IdentityVerificationResult variant with no fields, exposed as one shared INSTANCE.
 */
package identityverification;

public final class Loading extends IdentityVerificationResult {

    public static final Loading INSTANCE = new Loading();
}
