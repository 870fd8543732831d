/*
 * Performs the same token exchange as RetrieveAuthTokenCommand, but through
 * hmrcWebService.getV2AuthToken, which takes the code, refresh token and journey id as separate
 * arguments instead of a request object. A successful response with a body is converted and saved,
 * and other responses return HttpError with the status.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.authentication

import app.storage.AuthTokenStore
import app.storage.JourneyIdRepository
import app.util3.AppHelper
import auth.HttpError
import auth.OfflineError
import auth.TimeoutError
import java.io.IOException
import protobuf.ProtoDefaults
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService

class RetrieveV2AuthTokenCommand constructor(
    private val authTokenRepository: AuthTokenStore,
    private val appHelper: AppHelper,
    private val hmrcWebService: HmrcWebService,
    private val journeyIdRepository: JourneyIdRepository,
) {

    /**
     * The authorization code may be null (a refresh sends only the refresh token); both go straight to getV2AuthToken.
     */
    suspend fun execute(authorizationCode: String?, refreshToken: String): Any {
        return try {
            // The journey id is read from journeyIdRepository at call time rather than held by
            // this command.
            val response = this.hmrcWebService.getV2AuthToken(
                authorizationCode,
                refreshToken,
                this.journeyIdRepository.getJourneyId(),
            )
            val token = response.body()

            // Both a success status and a non-null body are required; a success status with no
            // body goes to the else branch.
            if (response.isSuccessful && token != null) {
                this.authTokenRepository.setAuthToken(this.appHelper.toAuthToken(token))
                OfflineError.instance
            } else {
                // A 401 clears stored tokens before returning HttpError(401); other codes leave
                // them untouched.
                if (response.code() == 401) {
                    this.authTokenRepository.clearAuthToken()
                }
                HttpError(response.code())
            }
        } catch (ioEx: IOException) {
            // I/O failures are logged and become TimeoutError.instance; other exceptions
            // propagate.
            ProtoDefaults.logger.e(ioEx)
            TimeoutError.instance
        }
    }
}
