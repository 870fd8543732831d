package uk.gov.ralvavo.ptcalc.presentation.main.obdanix

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.app.data.UserRepository

/**
 * Job 93 (paperless reminder): dismissing a reminder records it with the events of its kind; the re-opt-in interrupt
 * audits a configuration change, the others a settings action.
 */
class PaperlessReminderViewModelTest {

    private val records = mutableListOf<String>()
    private val analytics = ObdaNixAnalytics(
        object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) {
                records += "ga $category/$action/$label"
            }
        },
        object : AuditClient {
            override fun auditEvent(eventName: String, label: String?, optionalDetails: Map<String, String?>?) {
                records += "audit $eventName $label $optionalDetails"
            }
        },
        object : EventAnalyticsClient {
            override fun logEvent(eventName: String, params: Map<String, String>?) {
                records += "event $eventName"
            }
        },
    )

    @Test
    fun dismissalsAreRecordedByKind() {
        PaperlessReminderViewModel(PaperlessReminder.BOUNCED, UserRepository(), analytics).trackDismissal()
        PaperlessReminderViewModel(PaperlessReminder.RE_OPT_IN, UserRepository(), analytics).trackDismissal()

        assertEquals(
            listOf(
                "event settings_bounced_alert_close",
                "ga settings/tap/bounced alert close",
                "audit Settings BouncedAlertClose null",
                "event settings_reoptin_interrupt_dismissed",
                "ga settings/tap/reoptin interrupt dialog dismissed",
                "audit PaperlessSettingsConfiguration null {paperlessSettingsConfiguration=reOptInInterruptDialogDismissed}",
            ),
            records,
        )
    }
}
