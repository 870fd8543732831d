/*
 * Fetches a tax credits renewal auth token through HmrcApiService and maps the outcome to a sealed
 * Result: Success carrying the token, ServerError carrying the HTTP code, or NetworkError when an
 * IOException is thrown.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import java.io.IOException
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

class TaxCreditsRenewalAuthTokenCommand(
        private val apiService: HmrcApiService
) {

    suspend fun execute(nino: String?, renewalReference: String?): Result {
        try {
            // A null nino or renewal reference throws NullPointerException here; only IOException is
            // caught, so it escapes to the caller.
            val response = apiService.getTcrAuthToken(nino!!, renewalReference!!)
            return if (response.isSuccessful) {
                // A successful response with no body is still reported as ServerError, carrying
                // the success code such as 200 or 204.
                val body = response.body() ?: return Result.ServerError(response.code())
                Result.Success(body.tcrAuthToken)
            } else {
                Result.ServerError(response.code())
            }
        } catch (ioe: IOException) {
            return Result.NetworkError
        }
    }

    sealed class Result {

        object NetworkError : Result()

        data class ServerError(val code: Int) : Result()

        data class Success(val tcrAuthToken: String) : Result()

    }

}
