/*
 * An IdentityVerificationResult variant carrying an IdentityVerificationErrorCode, with equality
 * and hashing based on that code.
 */
package identityverification;

import uk.gov.ralvavo.ptcalc.domain.identityverification.IdentityVerificationErrorCode;

public final class IdentityVerificationError extends IdentityVerificationResult {

    public final IdentityVerificationErrorCode errorCode;

    public IdentityVerificationError(IdentityVerificationErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityVerificationError)) {
            return false;
        }
        IdentityVerificationError success = (IdentityVerificationError) other;
        // The code is compared with ==, which is reference identity, so equality relies on both
        // sides holding the same code instance.
        return this.errorCode == success.errorCode;
    }

    public final int hashCode() {
        // errorCode must be non-null, because hashCode calls it directly.
        return errorCode.hashCode();
    }

    public final String toString() {
        return "Success(errorCode=" + errorCode + ")";
    }
}
