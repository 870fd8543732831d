/*
 * Sends one survey submission to the API service and maps the outcome to a
 * CustomerSatisfactionResult. A successful HTTP response gives CustomerSatisfactionSuccess. Any
 * other response gives CustomerSatisfactionServerError carrying the status code. An IOException
 * gives Dismissed.
 */
package uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey

import customersatisfaction.CustomerSatisfactionResult
import customersatisfaction.CustomerSatisfactionServerError
import customersatisfaction.CustomerSatisfactionSuccess
import customersatisfaction.Dismissed

import timber.log.Timber

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

import java.io.IOException

class CustomerSatisfactionSurveyCommand(private val apiService: HmrcApiService) {

    suspend fun execute(origin: String, ableToDo: Boolean?, howEasyScore: Int?, whyGiveScore: String?, howDoYouFeelScore: Int?): CustomerSatisfactionResult {
        val customerSatisfactionSurveyDto = CustomerSatisfactionSurveyDto(origin, ableToDo, howEasyScore, whyGiveScore, howDoYouFeelScore)
        try {
            val apiResponse = apiService.postCustomerSatisfactionSurvey(customerSatisfactionSurveyDto)
            if (apiResponse.isSuccessful) {
                return CustomerSatisfactionSuccess.INSTANCE
            } else {
                // For example, a 500 response yields CustomerSatisfactionServerError(500); the
                // code is read from the response, not from an exception.
                return CustomerSatisfactionServerError(apiResponse.code())
            }
        } catch (e: IOException) {
            // Only IOException is caught, so any other exception from the call propagates to the
            // caller's coroutine.
            Timber.e(e)
            // NoConnection
            return Dismissed.INSTANCE
        }
    }
}
