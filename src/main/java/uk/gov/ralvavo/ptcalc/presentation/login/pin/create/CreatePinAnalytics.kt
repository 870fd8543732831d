/*
 * Injectable holder giving the create-PIN ViewModel its analytics client.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.create

import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient

class CreatePinAnalytics @Inject constructor(
    val analyticsClient: AnalyticsClient
)
