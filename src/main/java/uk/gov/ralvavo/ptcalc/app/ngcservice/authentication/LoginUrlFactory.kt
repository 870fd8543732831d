/*
 * Builds the token proxy's authorize URL on the configured web base URL, with the current journey
 * id as a query parameter.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.authentication

import okhttp3.HttpUrl.Companion.toHttpUrl

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.common.util.Factory
import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository

class LoginUrlFactory(
    private val environmentRepository: EnvironmentRepository,
    private val journeyIdRepository: JourneyIdRepository
) : Factory<String?> {
    /**
     * Throws if webBaseUrl is not a valid http or https URL, since toHttpUrl does; otherwise the
     * result is never null.
     */
    override fun create(): String? {
        // The web service's base URL, as the environment setting names it.
        val baseUrl = environmentRepository.getEnvironment().webBaseUrl.toHttpUrl()
        val builder = baseUrl.newBuilder()
            .encodedPath("/mobile-token-proxy/oauth/authorize")
            .addQueryParameter("journeyId", journeyIdRepository.journeyId)
        return builder.build().toString()
    }
}
