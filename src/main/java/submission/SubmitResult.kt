package submission

/**
 * What sending a contact form came to (SupportFormCommand's answer, as the report-a-problem form reads it): sent, no
 * connection, or the server's refusal with its HTTP status code.
 */
sealed class SubmitResult {
    object Success : SubmitResult()
    object ConnectionError : SubmitResult()
    data class GeneralError(val code: Int) : SubmitResult()
}
