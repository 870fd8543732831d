/*
 * Holds an integer code as a ContextUtils subclass with value semantics: equality, hashing and
 * text form all come from the code alone.
 */
package auth;

import common.ContextUtils;

public final class HttpError extends ContextUtils {
    public final int code;

    public HttpError(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HttpError)) return false;
        HttpError that = (HttpError) other;
        // Only code is compared, so new HttpError(404) equals another new HttpError(404), and
        // hashCode hashes the same int to agree.
        return code == that.code;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(code);
    }

    @Override
    public String toString() {
        return "ServerError(code=" + code + ")";
    }
}
