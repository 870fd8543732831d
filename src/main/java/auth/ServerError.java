/*
 * Holds an integer code as an IxraDex subclass with value semantics: equality, hashing and text
 * form depend only on the code.
 */
package auth;

public final class ServerError extends IxraDex {
    public final int code;

    public ServerError(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServerError)) return false;
        ServerError that = (ServerError) other;
        // Two instances built with the same code, such as 500, compare equal.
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
