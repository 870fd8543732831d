/*
 * ApiState carrying an integer code, with value equality: two instances are equal exactly when
 * their codes match, and the hash comes from the code alone.
 */
package app.api.state;

import app.util.CompatHelpers;

public final class ServerError extends ApiState {
    public final int code;

    public ServerError(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerError)) {
            return false;
        }
        // For example, new ServerError(1) equals another new ServerError(1) but not new
        // ServerError(2).
        return this.code == ((ServerError) other).code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        // Formatting is handed to CompatHelpers.buildStringWithInt with the prefix, the code and
        // the closing bracket.
        return CompatHelpers.buildStringWithInt(new StringBuilder("ServerError(code="), this.code, ")");
    }
}
