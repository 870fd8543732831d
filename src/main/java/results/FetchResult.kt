package results

/** How FetchIxraDexAccountCommand's account fetch ended. */
sealed class FetchResult {
    /** The account was fetched and stored. */
    object Success : FetchResult()

    /** No user is signed in, so nothing was asked for. */
    object NoUser : FetchResult()

    /** The user has no Help to Save account (404). */
    object NotFound : FetchResult()

    /** The server answered with another error status. */
    object Failure : FetchResult()

    /** The server could not be reached. */
    object Error : FetchResult()
}
