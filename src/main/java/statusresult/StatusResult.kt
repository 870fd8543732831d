package statusresult

/**
 * What the status call answered: the service is up, shuttered (503/523), failed with another
 * HTTP code, or could not be reached.
 */
sealed class StatusResult {
    object Success : StatusResult()
    object Shuttered : StatusResult()
    data class ServerError(val code: Int) : StatusResult()
    object Error : StatusResult()
}
