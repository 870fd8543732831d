/*
 * ServiceStatus variant carrying an integer code, with value equality on that code alone. For
 * example, ServerError(503) equals any other ServerError(503), and both hash to 503 because
 * Integer.hashCode returns the int unchanged. Null or any other status type compares false.
 */
package app.api.error;

public final class ServerError extends ServiceStatus {
    public final int code;

    public ServerError(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ServerError) {
                ServerError otherError = (ServerError)other;
                if (this.code == otherError.code) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return "ServerError(code=" + this.code + ')';
    }
}
