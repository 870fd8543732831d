/*
 * Holds the analytics client for the login screen and has no behaviour of its own.
 */
package uk.gov.ralvavo.ptcalc.presentation.login

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient

class LoginAnalytics(
    val analyticsClient: AnalyticsClient
)
