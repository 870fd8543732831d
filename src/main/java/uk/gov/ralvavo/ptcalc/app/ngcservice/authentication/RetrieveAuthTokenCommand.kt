/*
 * Exchanges an authorization code or refresh token for a token pair through
 * hmrcWebService.getAuthToken, tagged with the current journey id. A successful response with a
 * body is converted by appHelper.toAuthToken and saved, and other responses return ServerError
 * with the HTTP status.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.authentication

import app.storage.AuthTokenStore
import app.storage.JourneyIdRepository
import app.util3.AppHelper
import auth.ConnectionError
import auth.NetworkError
import auth.ServerError
import java.io.IOException
import protobuf.ProtoDefaults
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService

class RetrieveAuthTokenCommand constructor(
    private val authTokenRepository: AuthTokenStore,
    private val appHelper: AppHelper,
    private val hmrcWebService: HmrcWebService,
    private val journeyIdRepository: JourneyIdRepository,
) {

    suspend fun execute(
        authorizationCode: String? = null,
        refreshToken: String? = null,
    ): Any {
        // Both parameters default to null, so callers pass only the one they hold.
        val dto = AuthTokenRequestDto(authorizationCode, refreshToken)

        return try {
            val response = hmrcWebService.getAuthToken(dto, this.journeyIdRepository.getJourneyId())
            val token = response.body()

            if (response.isSuccessful && token != null) {
                this.authTokenRepository.setAuthToken(this.appHelper.toAuthToken(token))
                ConnectionError.instance
            } else {
                // Only a 401 clears stored tokens; a 500, for example, yields ServerError(500) and
                // leaves them in place.
                if (response.code() == 401) {
                    this.authTokenRepository.clearAuthToken()
                }
                ServerError(response.code())
            }
        } catch (ioEx: IOException) {
            // I/O failures are logged and become NetworkError.instance; other exceptions
            // propagate.
            ProtoDefaults.logger.e(ioEx)
            NetworkError.instance
        }
    }
}
