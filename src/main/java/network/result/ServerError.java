/*
 * Result carrying a numeric error code. Equality, hash and text are all derived from the code
 * alone, so two instances with the same code are equal.
 */
package network.result;

import kotlin.jvm.internal.Intrinsics;

import app.util.CompatHelpers;

public final class ServerError extends Result {
    public final int code;

    public ServerError(int code) {
        this.code = code;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerError)) {
            return false;
        }
        ServerError other = (ServerError) obj;
        return this.code == other.code;
    }

    public int hashCode() {
        // Equal codes give equal hashes, which keeps this consistent with equals.
        return Integer.hashCode(this.code);
    }

    public String toString() {
        return CompatHelpers.buildStringWithInt(new StringBuilder("ServerError(code="), this.code, ")");
    }
}
