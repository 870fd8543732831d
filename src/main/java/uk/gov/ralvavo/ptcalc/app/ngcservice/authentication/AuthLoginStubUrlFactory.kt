package uk.gov.ralvavo.ptcalc.app.ngcservice.authentication

import okhttp3.HttpUrl.Companion.toHttpUrl

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.common.util.Factory
import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository

/**
 * Builds the sign-in stub URL whose continue parameter points back to the token proxy's authorize
 * endpoint for the current journey.
 */
class AuthLoginStubUrlFactory(
    private val environmentRepository: EnvironmentRepository,
    private val journeyIdRepository: JourneyIdRepository
) : Factory<String?> {
    override fun createUrl(): String? {
        // The environment is read, but the base URL is the same for every environment.
        environmentRepository.getEnvironment()
        val baseUrl = "https://www.tax.service.gov.uk/".toHttpUrl()
        val builder = baseUrl.newBuilder()
            .e("/auth-login-stub/gg-sign-in")
        environmentRepository.getEnvironment()
        val cont = "https://www.tax.service.gov.uk/".toHttpUrl().newBuilder()
            .e("/mobile-token-proxy/oauth/authorize")
            .b("journeyId", journeyIdRepository.getJourneyId())
            .build()
        // The whole authorize URL, journeyId included, is nested as the value of the continue
        // parameter, so it has to be fully built before this step.
        builder.b("continue", cont.j)
        return builder.build().j
    }

}
