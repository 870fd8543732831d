package uk.gov.ralvavo.ptcalc.app.ngcservice.feedback

import com.google.protobuf.m0_2

import feedbackstate.FeedbackError
import feedbackstate.FeedbackSuccess
import feedbackstate.TryAgainScreen

import java.io.IOException

import app.storage.JourneyIdRepository

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

class FeedbackCommand(
    private val apiService: HmrcApiService,
    private val journeyIdRepository: JourneyIdRepository,
    private val userAgent: String
) {

    /**
     * Returns FeedbackSuccess, FeedbackError carrying the HTTP code, or TryAgainScreen on a
     * network failure.
     */
    suspend fun execute(message: String, email: String): Any {
        val journeyId = journeyIdRepository.getJourneyId()
        val payload = FeedbackRequestDto(email, message, userAgent, journeyId)

        return try {
            apiService.submitFeedbackForm(payload)
                .let {
                    if (it.isSuccessful) {
                        FeedbackSuccess
                    } else {
                        FeedbackError(it.code())
                    }
                }
        } catch (e: IOException) {
            m0_2.l()
            TryAgainScreen
        }
    }
}
