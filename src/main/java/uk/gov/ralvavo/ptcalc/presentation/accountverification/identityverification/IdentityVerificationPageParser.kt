/*
 * Recognises the completion and failure pages of identity verification from URLs built on the
 * environment's web base URL. It also pulls the journey ID out of a failure URL.
 */
package uk.gov.ralvavo.ptcalc.presentation.accountverification.identityverification

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.presentation.common.util.HmrcWebPageParser

class IdentityVerificationPageParser(
    environmentRepository: EnvironmentRepository
) : HmrcWebPageParser() {
    private val environment: EnvironmentRepository.Environment = environmentRepository.getEnvironment()

    /* Page URLs, on the web service the environment names. */
    val baseUrl: HttpUrl = environment.webBaseUrl.toHttpUrl()

    /**
     * This is a prefix match, so the same path followed by a query string still counts as the
     * completion URL.
     */
    fun isCompletionUrl(url: String): Boolean =
        url.startsWith(baseUrl.newBuilder().encodedPath("/ngc/complete").build().toString())

    fun isFailureUrl(url: String): Boolean =
        url.startsWith(baseUrl.newBuilder().encodedPath("/ngc/failure").build().toString())

    /* The journey ID is whatever follows "journeyId=" in the failure URL. */
    fun getJourneyId(failureUrl: String): String? {
        // Splitting "x?journeyId=abc" gives two parts and returns "abc". A URL with no marker, or
        // with the marker twice, returns null. A trailing "journeyId=" leaves an empty last part,
        // which is dropped, so it also returns null. Anything after the ID, such as "&k=v", is
        // kept.
        val parts = failureUrl.split("journeyId=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (parts.size == 2) parts[1] else null
    }
}
