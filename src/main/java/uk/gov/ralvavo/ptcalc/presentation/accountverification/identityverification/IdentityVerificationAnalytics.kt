/*
 * Gives IdentityVerificationViewModel access to an AnalyticsClient.
 */
package uk.gov.ralvavo.ptcalc.presentation.accountverification.identityverification

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient

class IdentityVerificationAnalytics(
    val analyticsClient: AnalyticsClient
)
