/*
 * ServiceResult carrying an error code, compared by the value of that code.
 */
package app.result4;

import app.util.CompatHelpers;

public final class ServiceErrorResult extends ServiceResult {
    public final int code;

    public ServiceErrorResult(int code) {
        this.code = code;
    }

    /**
     * True for the same object or another ServiceErrorResult with an equal code; null or other
     * types give false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ServiceErrorResult) {
                ServiceErrorResult other = (ServiceErrorResult) obj;
                return this.code == other.code;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * The hash is the code itself, so code 404 hashes to 404.
     */
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    public final java.lang.String toString() {
        return CompatHelpers.buildStringWithInt(new StringBuilder("ServerError(code="), code, ")");
    }
}
