package uk.gov.ralvavo.ptcalc.app.ngcservice.feedback

import java.io.IOException

import timber.log.Timber

import app.storage.JourneyIdRepository

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

class FeedbackCommand(
    private val apiService: HmrcApiService,
    private val journeyIdRepository: JourneyIdRepository,
    private val userAgent: String
) {

    /**
     * Returns Success, ServerError carrying the HTTP code, or NetworkError on a network failure.
     */
    suspend fun execute(message: String, email: String): Result {
        val journeyId = journeyIdRepository.journeyId
        val payload = FeedbackRequestDto(email, message, userAgent, journeyId)

        return try {
            apiService.submitFeedbackForm(payload)
                .let {
                    if (it.isSuccessful) {
                        Result.Success
                    } else {
                        Result.ServerError(it.code())
                    }
                }
        } catch (e: IOException) {
            Timber.e(e)
            Result.NetworkError
        }
    }

    /** What a submission comes to, as the feedback view model reads it. */
    sealed class Result {
        object Success : Result()
        object NetworkError : Result()
        data class ServerError(val code: Int) : Result()
    }
}
