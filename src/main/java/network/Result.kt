package network

/**
 * The outcome of a download (what NationalInsuranceLetterCommand returns to the in-app PDF screen's
 * view model): the downloaded value, or a failure.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()

    object Failure : Result<Nothing>()
}
