/*
 * ServerStatus case that carries an integer error code. It acts as a value: two ServerErrors are
 * equal exactly when their codes match, and hashCode is taken from the code alone, so equal
 * objects share a hash.
 */
package app.state7;

import app.util.CompatHelpers;

public final class ServerError extends ServerStatus {
    public final int code;

    public ServerError(int i) {
        this.code = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerError)) {
            return false;
        }
        ServerError serverError = (ServerError) obj;
        return this.code == serverError.code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        // The text is "ServerError(code=", then the code, then ")".
        return CompatHelpers.buildStringWithInt(new StringBuilder("ServerError(code="), this.code, ")");
    }
}
