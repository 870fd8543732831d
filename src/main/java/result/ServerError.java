/*
 * Result variant that carries an integer code. Equality and hash depend on that code alone, and
 * toString prints it as ServerError(code=…).
 */
package result;

import app.util.CompatHelpers;

public final class ServerError extends Result {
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
        // Two instances with the same code are equal whatever their identity.
        return this.code == ((ServerError) obj).code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return CompatHelpers.buildStringWithInt(new StringBuilder("ServerError(code="), this.code, ")");
    }
}
