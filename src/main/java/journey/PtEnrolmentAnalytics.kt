package journey

import app.analytics.GtmScreenTracker
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient

/**
 * NINO enrolment's analytics (the web journey the main launch opens when the pre-flight check routes the user to it):
 * its screen, its start and end, and the sign-out it forces when the web session can't be renewed.
 */
class PtEnrolmentAnalytics(private val analyticsClient: AnalyticsClient) {

    fun screenShown() {
        (analyticsClient as? GtmScreenTracker)?.setScreenName(SCREEN_NAME)
    }

    fun journeyStarted() = analyticsClient.logAction(CATEGORY, "journey started")

    fun journeyCompleted() = analyticsClient.logAction(CATEGORY, "journey completed")

    fun userSignedOut() = analyticsClient.logAction(CATEGORY, "user signed out")

    private companion object {
        const val SCREEN_NAME = "nino enrolment"
        const val CATEGORY = "nino enrolment"
    }
}
