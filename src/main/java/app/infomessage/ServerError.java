/*
 * Info message state carrying a numeric error code; instances with the same code are equal and
 * hash alike.
 */
package app.infomessage;

import app.util.CompatHelpers;

public final class ServerError extends InfoMessageState {

    public final int code;

    public ServerError(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerError)) {
            return false;
        }
        return this.code == ((ServerError) other).code;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the code itself, so code 503 hashes to 503.
        return Integer.hashCode(this.code);
    }

    @Override
    public String toString() {
        return CompatHelpers.buildStringWithInt(new StringBuilder("ServerError(code="), this.code, ")");
    }
}
