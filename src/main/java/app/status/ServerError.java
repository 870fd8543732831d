/*
 * Carries an int code as a UiState, with equality, hash and text based only on that code.
 */
package app.status;

import app.util.CompatHelpers;

public final class ServerError extends UiState {
    public final int code;

    public ServerError(int code) {
        this.code = code;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerError)) {
            return false;
        }
        // Two instances are equal exactly when their codes match, which is why hashCode uses only
        // the code.
        return this.code == ((ServerError) other).code;
    }

    public int hashCode() {
        return Integer.hashCode(this.code);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ServerError(code=");
        return CompatHelpers.buildStringWithInt(sb, this.code, ")");
    }
}
