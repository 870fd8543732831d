/*
 * Bundles an injected AnalyticsClient and EventAnalyticsClient for the scan-about view model; the
 * class body declares nothing beyond them.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan

import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

class AccessCodesScanAboutAnalytics @Inject constructor(private val analyticsClient: AnalyticsClient,
                                                        private val eventAnalyticsClient: EventAnalyticsClient)
