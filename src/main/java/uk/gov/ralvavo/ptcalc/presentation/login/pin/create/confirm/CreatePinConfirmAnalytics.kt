/*
 * Injectable holder giving the PIN-confirmation ViewModel both its analytics client and its audit
 * client.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.create.confirm

import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class CreatePinConfirmAnalytics @Inject constructor(
    val analyticsClient: AnalyticsClient,
    val auditClient: AuditClient
)
