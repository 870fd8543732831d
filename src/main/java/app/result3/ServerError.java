/*
 * ServiceResult variant carrying an int code and compared and hashed by that code alone. Two
 * ServerError objects built with the same code are equal and share Integer.hashCode(code) as their
 * hash.
 */
package app.result3;

public final class ServerError extends ServiceResult {
    public final int code;

    public ServerError(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServerError)) return false;
        ServerError other = (ServerError) o;
        return this.code == other.code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(code);
    }

    @Override
    public final String toString() {
        return "ServerError(code=" + code + ")";
    }

}
