/*
 * Injectable holder giving the PIN-entry ViewModel its analytics client and its audit client.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.enter

import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class EnterPinAnalytics @Inject constructor(
    val analyticsClient: AnalyticsClient,
    val auditClient: AuditClient
)
