/*
 * Submits the stored renewal data for the current user through the API service and reduces the
 * outcome to a Result. It reads the current values of three repositories once, when execute is
 * called, so they must be set before then. The user id and the submission JSON decide whether a
 * request is sent at all.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import com.google.gson.JsonObject
import java.io.IOException
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsSubmissionRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

class TaxCreditsRenewalSubmissionCommand(
    private val apiService: HmrcApiService,
    private val userRepository: UserRepository,
    private val taxCreditsSubmissionRepository: TaxCreditsSubmissionRepository,
    private val taxCreditsRenewalFlowRepository: TaxCreditsRenewalFlowRepository
) {
    suspend fun execute(): Result =
        userRepository.value?.userId.let { userId ->
            taxCreditsSubmissionRepository.value.let { ru: JsonObject? ->
                taxCreditsRenewalFlowRepository.value.let { fl ->
                    if(userId != null && ru != null) {
                        // Only IOException is caught. Any other exception reaches the caller,
                        // including the NullPointerException from fl!! when the flow value is
                        // null.
                        try {
                            val response = apiService.submitRenewal(userId, fl!!.emptyIfNull(fl.surname), ru)
                            if (response.isSuccessful) {
                                Result.Success
                            } else {
                                // Any status outside 200..299 is passed on with its code; for
                                // example, a 500 reply gives ServerError(500).
                                Result.ServerError(response.code())
                            }
                        } catch (e: IOException) {
                            Result.NetworkError
                        }
                    } else {
                        Result.UserDoesNotExistError
                    }
                }
            }
        }

    sealed class Result {
        object Success: Result()
        object UserDoesNotExistError: Result()
        data class ServerError(val code: Int): Result()
        object NetworkError: Result()
    }
}
