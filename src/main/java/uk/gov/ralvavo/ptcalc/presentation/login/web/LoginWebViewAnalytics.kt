/*
 * Holds the login web view's analytics clients; analyticsClient is public so callers can track
 * events through it directly.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.web

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

class LoginWebViewAnalytics(
    val analyticsClient: AnalyticsClient,
    private val eventAnalyticsClient: EventAnalyticsClient,
)
