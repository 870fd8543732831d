/*
 * Builds the sign-in stub URL on the configured web base URL. Its continue parameter carries the
 * token proxy's authorize URL with the current journey id, so the stub can hand control on to the
 * proxy after sign-in.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.authentication

import okhttp3.HttpUrl.Companion.toHttpUrl

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.common.util.Factory
import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository

class AuthLoginStubUrlFactory(
    private val environmentRepository: EnvironmentRepository,
    private val journeyIdRepository: JourneyIdRepository
) : Factory<String?> {
    override fun create(): String? {
        // The web service's base URL, as the environment setting names it.
        val baseUrl = environmentRepository.getEnvironment().webBaseUrl.toHttpUrl()
        val builder = baseUrl.newBuilder()
            .encodedPath("/auth-login-stub/gg-sign-in")
        // encodedPath replaces any path the base URL had, so both URLs share only scheme, host and
        // port.
        val cont = environmentRepository.getEnvironment().webBaseUrl.toHttpUrl().newBuilder()
            .encodedPath("/mobile-token-proxy/oauth/authorize")
            .addQueryParameter("journeyId", journeyIdRepository.journeyId)
            .build()
        // The whole authorize URL, query included, becomes one encoded continue value, so its own
        // ? and & do not split the stub's query.
        builder.addQueryParameter("continue", cont.toString())
        return builder.build().toString()
    }

}
