/*
 * Checks that dismissing the re-opt-in reminder sends one action to the analytics client and then
 * one detailed audit event. Both recorders append to one list, so the assertion also fixes their
 * order.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.obdanix

import app.analytics6.AnalyticsClient
import app.analytics6.AnalyticsLogger
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.data.ScreenStateViewModel
import app.obdanix.PaperlessReminderViewModel
import app.obdanix.ReminderAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Job 93 (paperless reminder): dismissing the re-opt-in interrupt records it and audits a configuration change (the
 * other reminders audit a settings action: PaperlessReminderDialogFragmentTest).
 */
class PaperlessReminderViewModelTest {

    private val records = mutableListOf<String>()
    /**
     * The arguments go by position: client, logger, then an extended logger that records nothing.
     */
    private val analytics = ReminderAnalytics(
        object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) {
                records += "ga $category/$action/$label"
            }
        },
        object : AnalyticsLogger by NoOpAnalyticsLogger() {
            override fun logEventWithDetails(details: MutableMap<Any?, Any?>?, eventName: String?, screenName: String?) {
                // Details print through the map's toString, as "{key=value}", and a null screen
                // name prints as "null".
                records += "audit $eventName $screenName $details"
            }
        },
        NoOpExtendedAnalyticsLogger(),
    )

    @Test
    fun reOptInDismissalAuditsTheConfiguration() {
        // An empty ScreenStateViewModel is enough to produce the dismissal's records.
        PaperlessReminderViewModel(PaperlessReminder.RE_OPT_IN, ScreenStateViewModel(), analytics).onDismiss()

        assertEquals(
            listOf(
                "ga settings/tap/reoptin interrupt dialog dismissed",
                "audit PaperlessSettingsConfiguration null {paperlessSettingsConfiguration=reOptInInterruptDialogDismissed}",
            ),
            records,
        )
    }
}
