package journey

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository

/**
 * Where NINO enrolment's web journey may land: an address on the environment's web base URL, and the sign-in pages
 * that mean the web session was refused (NinoEnrolmentViewModel renews the token once, then signs the user out).
 */
class MoneyNavigationMenuViewModel(private val environmentRepository: EnvironmentRepository) {

    /** The path on the environment's web base URL. */
    fun absoluteUrl(path: String): String = environmentRepository.getEnvironment().webBaseUrl.trimEnd('/') + path

    companion object {
        /** The sign-in pages (the web sign-in's and its stub's). */
        val menuItemUrls = listOf("/gg/sign-in", "/auth-login-stub/gg-sign-in")
    }
}
