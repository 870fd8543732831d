/*
 * Records the dismissal of a paperless reminder. The reminder type is fixed at construction, and
 * trackDismissal maps it to one event log, one tap action and one audit entry through
 * ObdaNixAnalytics.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.obdanix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class PaperlessReminderViewModel(val type: PaperlessReminder,
                                 val userRepository: UserRepository,
                                 val analytics: ObdaNixAnalytics
) : ViewModel() {
    /**
     * Kept private so only this view model can post; observers get the read-only events view.
     */
    private val mutableEvents = MutableLiveData<UiEvent<Unit>>()
    val events: LiveData<UiEvent<Unit>> = mutableEvents

    fun trackDismissal() {
        // Each branch sends three records with matching wording. For example, OPT_IN_PROMPT logs
        // settings_paperless_alert_close, a settings tap action labelled paperless alert close,
        // and a Settings/PaperlessAlertClose audit entry.
        when(type) {
            PaperlessReminder.BOUNCED -> analytics.apply {
                eventAnalyticsClient.logEvent("settings_bounced_alert_close")
                analyticsClient.logAction("settings", "tap", "bounced alert close")
                auditClient.auditEvent("Settings", "BouncedAlertClose")
            }
            PaperlessReminder.UNVERIFIED -> analytics.apply {
                eventAnalyticsClient.logEvent("settings_unverified_reminder_close")
                analyticsClient.logAction("settings", "tap", "unverified reminder close")
                auditClient.auditEvent("Settings", "UnverifiedReminderClose")
            }
            PaperlessReminder.OPT_IN_PROMPT -> analytics.apply {
                eventAnalyticsClient.logEvent("settings_paperless_alert_close")
                analyticsClient.logAction("settings", "tap", "paperless alert close")
                auditClient.auditEvent("Settings", "PaperlessAlertClose")
            }
            PaperlessReminder.RE_OPT_IN -> analytics.apply {
                eventAnalyticsClient.logEvent("settings_reoptin_interrupt_dismissed")
                analyticsClient.logAction("settings", "tap", "reoptin interrupt dialog dismissed")
                // Unlike the other branches, this audit passes a single event name plus a details
                // map, recording the dismissal as a configuration value rather than as a second
                // event name.
                auditClient.auditEvent("PaperlessSettingsConfiguration",
                        optionalDetails = mapOf("paperlessSettingsConfiguration" to "reOptInInterruptDialogDismissed"))
            }
        }
    }

}
