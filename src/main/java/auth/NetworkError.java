package auth;

/**
 * The token call could not reach the server (an I/O failure). Stateless, so the single shared instance is used.
 */
public final class NetworkError extends IxraDex {
    public static final NetworkError instance = new NetworkError();
}
