package uk.gov.ralvavo.ptcalc.presentation.main

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.events2.OneShot
import app.obdanix.ReminderRepositories
import app.analytics.GtmScreenTracker
import app.account.model.User
import eligibility.Eligible
import eligibility.EligibilityDependencies
import model.NotStartedCardState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus
import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminder
import utils.DateUtils
import java.util.Calendar
import java.util.Date

class RemindersCollector(
    private val caseIndex: Int,
    private val target: Any,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (caseIndex == 0) {
            showReminderDialogIfRequired(target as RemindersViewModel)
        } else {
            // Only true values are passed on to the target; false values are dropped.
            if (value as Boolean) {
                (target as FlowCollector<Any?>).emit(value)
            }
        }
    }

    /** Shows a paperless reminder and the nudge dialog when they are due. */
    private fun showReminderDialogIfRequired(vm: RemindersViewModel) {
        val deps = vm.reminderSettingsRepository
        val details = deps.userRepository.state as User?
        val emailStatus = details?.settings?.emailStatus
        val prefs = deps.clock.prefs

        // A paperless reminder and the nudge can both be posted in the same call, since neither
        // check stops the other.
        val paperless = paperlessReminder(deps, emailStatus, prefs)
        if (paperless != null) {
            vm.remindersState.g(OneShot(paperless))
        }

        val nudgeConfig = vm.reminderScheduler
        val eligible = nudgeEligibility(nudgeConfig)
        if (eligible != null) {
            val state = vm.reminderAlarm
            (state.analyticsClient as GtmScreenTracker).trackSellingOnline("alert shown")
            state.eventAnalyticsClient.sendEvent("selling online", "money", "money")
            state.auditClient.logEvent("sellingOnline", "money", "money")
            vm.saveState.g(OneShot(NotStartedCardState))
        }

        // The remaining dialog check runs later in the view model scope, after this function has
        // returned.
        vm.viewModelScope.launch {
            vm.showReminderDialogIfRequiredInternal()
        }
    }

    /** Picks the paperless reminder that is due, if any, and records when it was shown. */
    private fun paperlessReminder(
        deps: ReminderRepositories,
        promptReason: UserPreferenceEmailStatus?,
        prefs: SharedPreferences,
    ): PaperlessReminder? {
        // A pending email reminder needs both the last reminder and the opt-in time to be at least
        // a day old; each branch records its own timestamp so the same reminder is not repeated
        // within its interval.
        if (promptReason == UserPreferenceEmailStatus.PENDING) {
            val unverifiedEmail = prefs.getLong("PaperlessVerificationReminderTimestamp", 0L)
            if (DateUtils.wasShownToday(Date(), unverifiedEmail, 1)) {
                val updatedAt = prefs.getLong("PaperlessOptInTimestamp", 0L)
                if (DateUtils.wasShownToday(Date(), updatedAt, 1)) {
                    prefs.edit().putLong("PaperlessVerificationReminderTimestamp", Date().time).apply()
                    return PaperlessReminder.UNVERIFIED
                }
            }
        }

        // The checks run in a fixed order and the first due reminder wins, so at most one
        // paperless reminder is shown per call.
        val emailBounced = (deps.userRepository.state as User?)?.settings?.emailStatus
        if (emailBounced == UserPreferenceEmailStatus.BOUNCED) {
            val lastShown = prefs.getLong("PaperlessBouncedReminderTimestamp", 0L)
            if (DateUtils.wasShownToday(Date(), lastShown, 1)) {
                prefs.edit().putLong("PaperlessBouncedReminderTimestamp", Date().time).apply()
                return PaperlessReminder.BOUNCED
            }
        }

        if (Feature.PAPERLESS_ALERT_DIALOG in deps.featureRepository.enabledFeatures) {
            val user = deps.userRepository.state as User?
            if (user != null) {
                val details = user.settings
                if (details != null && details.emailOptedIn) {
                    val lastShown = prefs.getLong("PaperlessOptInPromptTimestamp", 0L)
                    // A stored timestamp of zero means the opt-in prompt has never been shown.
                    val promptedBefore = lastShown != 0L
                    val lastVisit = deps.lastLoginRepository.store.prefs.getLong(
                        "key_user_id_last_set_timestamp", 0L
                    )
                    // The first prompt waits 15 days after the user was set, later ones 60 days
                    val due = if (!promptedBefore) {
                        DateUtils.wasShownToday(Date(), lastVisit, 15)
                    } else {
                        DateUtils.wasShownToday(Date(), lastShown, 60)
                    }
                    if (due) {
                        prefs.edit().putLong("PaperlessOptInPromptTimestamp", Date().time).apply()
                        return PaperlessReminder.OPT_IN_PROMPT
                    }
                }
            }
        }

        val settings = (deps.userRepository.state as User?)?.settings
        if (settings?.emailStatus == UserPreferenceEmailStatus.RE_OPT_IN) {
            val lastShown = prefs.getLong("PaperlessReOptInReminderTimestamp", 0L)
            if (DateUtils.wasShownToday(Date(), lastShown, 1)) {
                prefs.edit().putLong("PaperlessReOptInReminderTimestamp", Date().time).apply()
                return PaperlessReminder.RE_OPT_IN
            }
        }
        return null
    }

    /** Returns the nudge when it is enabled, due and not dismissed for good. */
    private fun nudgeEligibility(nudgeConfig: EligibilityDependencies): Eligible? {
        if (Feature.USE_NUDGE_COMM !in nudgeConfig.featureRepository.enabledFeatures) return null
        val store = nudgeConfig.store
        val prefs = store.prefs
        // Calendar months count from zero, so one is added to give 1 to 12.
        val currentMonth = DateUtils.toCalendar(Date()).get(Calendar.MONTH) + 1
        // December uses a shorter interval
        val cliffTerm = if (currentMonth == 12) 7 else 10
        // The nudge is due once the interval in days has passed since the last view, unless it was
        // dismissed for good; a missing date reads as zero and so counts as due on first use.
        if (DateUtils.wasShownToday(Date(), prefs.getLong(store.scopedKey("saLastViewDate"), 0L), cliffTerm) &&
            !prefs.getBoolean(store.scopedKey("saShouldNeverShowUnusedNudge"), false)
        ) {
            // Saving the view date here restarts the interval, for example 10 days, or 7 in
            // December.
            prefs.edit().putLong(store.scopedKey("saLastViewDate"), Date().time).apply()
            return Eligible.ELIGIBLE
        }
        return null
    }
}
