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
     * Produces the authorize URL tagged with the current journeyId, read anew on every call.
     */
    override fun createUrl(): String? {
        // The environment is read, but the base URL is the same for every environment.
        environmentRepository.getEnvironment()
        val baseUrl = "https://www.tax.service.gov.uk/".toHttpUrl()
        val builder = baseUrl.newBuilder()
            .e("/mobile-token-proxy/oauth/authorize")
            .b("journeyId", journeyIdRepository.getJourneyId())
        return builder.build().j
    }
}
