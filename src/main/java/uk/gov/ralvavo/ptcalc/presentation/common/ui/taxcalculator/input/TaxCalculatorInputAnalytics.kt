/*
 * Holds the analytics client, audit client and user repository that TaxCalculatorInputViewModel
 * receives as its analytics collaborator.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.app.data.UserRepository

class TaxCalculatorInputAnalytics(
        private val analyticsClient: AnalyticsClient,
        private val auditClient: AuditClient,
        private val userRepository: UserRepository
)
