package sessionresult

/**
 * What SsoSessionCommand makes of a web-session call: the session link, the server's status code,
 * or Loading when the network failed.
 */
sealed class SessionResult {
    data class Success(val session: String) : SessionResult()

    data class ServerError(val code: Int) : SessionResult()

    object Loading : SessionResult()
}
