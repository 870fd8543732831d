/*
 * Checks the actions that TaxCreditsRenewalDeclarationAnalytics sends to its AnalyticsClient when
 * trackRestart is called with no flow and then with two different flows in
 * TaxCreditsRenewalFlowRepository. The client records each call as a category, action and label
 * triple in actions, while the audit and event clients discard theirs. The calls run in order,
 * with flows.value changed between them. So the expected list reads as one group per call.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.TaxCreditsRenewalFlow
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.TaxCreditsRenewalFlowType

/**
 * Job 58: starting a renewal again is recorded, and with a renewal under way its flow (single or joint, declaration or
 * auto-renewal) names the second event.
 */
class TaxCreditsRenewalDeclarationAnalyticsTest {

    private val actions = mutableListOf<Triple<String, String, String?>>()
    private val flows = TaxCreditsRenewalFlowRepository()
    private val analytics = TaxCreditsRenewalDeclarationAnalytics(
        object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) {
                actions.add(Triple(category, action, label))
            }
        },
        flows,
        object : AuditClient {
            override fun auditEvent(eventName: String, label: String?, optionalDetails: Map<String, String?>?) = Unit
        },
        object : EventAnalyticsClient {
            override fun logEvent(eventName: String, params: Map<String, String>?) = Unit
        },
    )

    @Test
    fun restartingNamesTheFlowUnderWay() {
        // With no flow set yet, only the start again action is expected for this call.
        analytics.trackRestart()
        // With D2_JOINT set, the second action's label is expected to be "joint d2 complete
        // again".
        flows.value = TaxCreditsRenewalFlow(type = TaxCreditsRenewalFlowType.D2_JOINT)
        analytics.trackRestart()
        // AUTO_RENEWAL_SINGLE is expected to give "single r complete again", so the label is not
        // built from the enum's name.
        flows.value = TaxCreditsRenewalFlow(type = TaxCreditsRenewalFlowType.AUTO_RENEWAL_SINGLE)
        analytics.trackRestart()

        val startAgain = Triple("tax credit renewal", "start again", "start again")
        assertEquals(
            listOf(
                startAgain,
                startAgain, Triple("tax credit renewal", "complete again", "joint d2 complete again"),
                startAgain, Triple("tax credit renewal", "complete again", "single r complete again"),
            ),
            actions
        )
    }
}
