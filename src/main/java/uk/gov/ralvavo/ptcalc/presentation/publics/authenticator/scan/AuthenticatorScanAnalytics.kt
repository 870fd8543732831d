/*
 * Holds the injected general and event analytics clients with a fixed category label for the
 * authenticator scan view model.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan

import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

class AuthenticatorScanAnalytics @Inject constructor (val analyticsClient: AnalyticsClient,
                                                      val eventAnalyticsClient: EventAnalyticsClient) {

    /**
     * The same text on every instance.
     */
    val category = "acme authenticator"
}
