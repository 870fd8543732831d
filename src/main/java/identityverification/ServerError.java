/*
 * An IdentityVerificationResult variant holding an integer code; equality, hashing and text are
 * all based on that code alone.
 */
package identityverification;

import app.util.CompatHelpers;

public final class ServerError extends IdentityVerificationResult {

    public final int code;

    public ServerError(int code) {
        this.code = code;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerError)) {
            return false;
        }
        ServerError serverError = (ServerError) other;
        return this.code == serverError.code;
    }

    /**
     * Integer.hashCode returns the int itself, so code 404 hashes to 404 and equal codes always
     * share a hash.
     */
    public final int hashCode() {
        int code2 = this.code;
        int result = Integer.hashCode(code2);
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ServerError(code=");
        return CompatHelpers.buildStringWithInt(sb, this.code, ")");
    }
}
