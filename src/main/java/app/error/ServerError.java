/*
 * ServiceError subtype carrying an int code, with value semantics: two instances are equal exactly
 * when their codes match, and the hash is the code's own hash, so equal errors land in the same
 * hash bucket.
 */
package app.error;

public final class ServerError extends ServiceError {

    public final int code;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerError)) {
            return false;
        }
        ServerError error = (ServerError) obj;

        if (code != error.code) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(code);
    }

    @Override
    public final String toString() {
        return "ServerError(code=" + code + ")";
    }

    public ServerError(int code) {
        this.code = code;
    }
}
