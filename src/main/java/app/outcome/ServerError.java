/*
 * Outcome case carrying an integer status code, compared and hashed by that code alone.
 */
package app.outcome;

import app.util.CompatHelpers;

public final class ServerError extends Outcome {
    public final int code;

    public ServerError(int code) {
        this.code = code;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerError)) {
            return false;
        }
        return this.code == ((ServerError) obj).code;
    }

    @Override 
    public final int hashCode() {
        // Integer.hashCode returns the code itself, so ServerError(503) hashes to 503 and equal
        // codes always hash alike.
        return Integer.hashCode(this.code);
    }

    @Override 
    public final String toString() {
        return CompatHelpers.buildStringWithInt(new StringBuilder("ServerError(code="), this.code, ")");
    }
}
