/*
 * Asks the API for a web session and turns the reply into a SessionResult. Demo accounts stop
 * early with a 400 result, and no request is made for them. Every other call sends the token with
 * a new random app name. A 2xx reply with a body gives Success holding the session link. Anything
 * else gives ServerError with the HTTP code.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.session

import timber.log.Timber
import sessionresult.SessionResult
import app.storage.NotificationsRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import java.io.IOException
import java.util.UUID

class SsoSessionCommand(
    private val apiService: HmrcApiService,
    private val isDemoAccountRepository: NotificationsRepository
) {

    suspend fun execute(sessionToken: String?): SessionResult {
        // Demo accounts never get a web session
        if (isDemoAccountRepository.isDemoAccount == true) {
            return SessionResult.ServerError(400)
        }
        try {
            val appName = "session-${UUID.randomUUID()}"
            // sessionToken must not be null: the !! throws NullPointerException, which this catch
            // does not handle.
            val response = apiService.getWebSession(sessionToken!!, appName)
            if (response.isSuccessful) {
                return when (val webSession = response.body()) {
                    null -> SessionResult.ServerError(response.code())
                    else -> SessionResult.Success(webSession.links.session)
                }
            }
            return SessionResult.ServerError(response.code())
        } catch (e: IOException) {
            Timber.e(e)
            return SessionResult.Loading
        }
    }
}
