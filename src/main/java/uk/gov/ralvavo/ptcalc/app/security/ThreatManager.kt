/*
 * Keeps a running threat score that is fed by harmful-app scans. runChecks starts a scan, and its
 * asynchronous result raises the score; for example, 3 harmful apps add 1.5. runChecks never
 * resets the score, so repeated checks accumulate.
 */
package uk.gov.ralvavo.ptcalc.app.security

import javax.inject.Inject

import timber.log.Timber

import uk.gov.ralvavo.ptcalc.app.security.verifyapps.VerifyAppsService

import kotlin.properties.Delegates

class ThreatManager @Inject constructor(private val verifyAppsService: VerifyAppsService) {

    /**
     * A clean scan adds a delta of zero, which leaves the score unchanged, so nothing is logged.
     */
    private val threatScoreDelegate = Delegates.observable(0.0) { _, old, new ->
        if (old != new) {
            Timber.d("Threat Score changed from %f to %f", old, new)
        }
    }

    var threatScore: Double by threatScoreDelegate

    fun runChecks() = verifyAppsService.listHarmfulApps(this::incrementOnFailureOrScoreByAppsFound)

    // Each harmful app found adds half a point; a failed scan adds a whole point
    private fun incrementOnFailureOrScoreByAppsFound(harmfulAppsResult: Result<Int>) {
        val scoreDelta = harmfulAppsResult.fold(onSuccess = { it * 0.5 }, onFailure = { 1.0 })
        threatScore += scoreDelta
    }
}
