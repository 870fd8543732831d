/*
 * Error state carrying an integer code, with value semantics: two instances are equal exactly when
 * their codes match, and the hash and text form are derived from the code alone.
 */
package app.errorstate;

import app.util.CompatHelpers;

public final class ServerError extends ErrorState {
    public final int code;

    public ServerError(int i) {
        this.code = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerError)) {
            return false;
        }
        return this.code == ((ServerError) obj).code;
    }

    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    public final String toString() {
        return CompatHelpers.buildStringWithInt(new StringBuilder("ServerError(code="), this.code, ")");
    }
}
