package result

// What TordaToCommand made of the savings update call.

/** The savings update is stored in the repository. */
object SavingsUpdateFetched : CommandResult

/** The service refused the sign-in (401). */
object Unauthorised : CommandResult

/** Another error status, no connection, or an answer that could not be read. */
object Failure : CommandResult
