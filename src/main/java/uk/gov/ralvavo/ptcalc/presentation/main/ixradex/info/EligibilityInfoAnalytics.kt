package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.info

import app.analytics.GtmScreenTracker
import app.analytics8.AnalyticsContext

/*
 * The eligibility information's screen views (EligibilityInfoFragment names them on the view model's analytics): the
 * screen name and the audit event, as the savings account names its own.
 */

fun AnalyticsContext.trackEligibleInfoScreen() {
    (analyticsClient as GtmScreenTracker).logScreen("hts eligible info")
    auditClient.logEventWithDetails(emptyMap<String, String>(), "HelpToSave", "EligibleInfoScreenShown")
}

fun AnalyticsContext.trackNotEligibleInfoScreen() {
    (analyticsClient as GtmScreenTracker).logScreen("hts not eligible info")
    auditClient.logEventWithDetails(emptyMap<String, String>(), "HelpToSave", "NotEligibleInfoScreenShown")
}
