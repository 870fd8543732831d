/*
 * Runs the reminder checks each time the main launch reports true. awaitReminders collects the
 * launched flow into a caseIndex-1 collector, which passes only true values on to a caseIndex-0
 * collector that checks the target view model. That check picks at most one paperless reminder,
 * then the savings nudge, then launches the Help to Save dialog step in viewModelScope. Each
 * reminder is limited by a timestamp that is written to SharedPreferences as soon as the reminder
 * is chosen, so a later run inside the interval skips it.
 */
package uk.gov.ralvavo.ptcalc.presentation.main

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.events2.OneShot
import app.obdanix.ReminderRepositories
import app.analytics.GtmScreenTracker
import app.analytics6.TapEventUrl
import app.analytics6.TapEventUrlSso
import app.account.model.User
import app.prisatra.DialogStateHolder
import app.prisatra.HtsEligibleDialog
import app.prisatra.HtsEligibleNudgeFourDialog
import app.prisatra.HtsEligibleNudgeOneDialog
import app.prisatra.HtsEligibleNudgeThreeDialog
import app.prisatra.HtsEligibleNudgeTwoDialog
import app.prisatra.HtsInactiveAccountDialog
import cyvavia.ActiveAccount
import cyvavia.InactiveAccount
import eligibility.Eligible
import eligibility.EligibilityDependencies
import model.NotStartedCardState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus
import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminder
import dates.DateUtils
import java.util.Calendar
import java.util.Date

class RemindersCollector(
    private val caseIndex: Int,
    private val target: Any,
) : FlowCollector<Any?> {

    /**
     * For caseIndex 0 the emitted value is unused and target must be a RemindersViewModel; for any
     * other index target must be a FlowCollector, and false values are dropped.
     */
    override suspend fun emit(value: Any?) {
        if (caseIndex == 0) {
            showReminderDialogIfRequired(target as RemindersViewModel)
        } else {
            if (value as Boolean) {
                (target as FlowCollector<Any?>).emit(value)
            }
        }
    }

    /** Shows a paperless reminder and the nudge dialog when they are due. */
    private fun showReminderDialogIfRequired(vm: RemindersViewModel) {
        val deps = vm.reminderSettingsRepository
        // With no user the status is null, and every paperless branch is skipped, since each one
        // reads this same user state.
        val details = deps.userRepository.state as User?
        val emailStatus = details?.settings?.emailStatus
        val prefs = deps.clock.preferences

        // The paperless reminder and the nudge are decided independently, so one run can set both
        // remindersState and saveState.
        val paperless = paperlessReminder(deps, emailStatus, prefs)
        if (paperless != null) {
            vm.remindersState.value = OneShot(paperless)
        }

        val nudgeConfig = vm.reminderScheduler
        // When the nudge is due, this check also stamps its view date, so calling it changes
        // stored state.
        val eligible = nudgeEligibility(nudgeConfig)
        if (eligible != null) {
            val state = vm.reminderAlarm
            (state.analyticsClient as GtmScreenTracker).trackSellingOnline("alert shown")
            state.auditClient.logSsoTapEvent("selling online", "money", "money", TapEventUrlSso("", false))
            state.eventAnalyticsClient.logUrlEvent("sellingOnline", "money", "money", TapEventUrl("", false))
            // The Help to Save step launched below also writes saveState, so its dialog can
            // replace this value once it runs.
            vm.saveState.value = OneShot(NotStartedCardState)
        }

        // The Help to Save lookup suspends, so it runs as a coroutine bound to the view model and
        // finishes after this function has returned.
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
        // An unverified address is reminded at most once a day, and only when the opt-in timestamp
        // is also a day old; a missing key reads as 0.
        if (promptReason == UserPreferenceEmailStatus.PENDING) {
            val unverifiedEmail = prefs.getLong("PaperlessVerificationReminderTimestamp", 0L)
            if (DateUtils.isAtLeastDays(Date(), unverifiedEmail, 1)) {
                val updatedAt = prefs.getLong("PaperlessOptInTimestamp", 0L)
                if (DateUtils.isAtLeastDays(Date(), updatedAt, 1)) {
                    // Stamping before returning keeps the next run within a day from showing it
                    // again; apply() writes in the background.
                    prefs.edit().putLong("PaperlessVerificationReminderTimestamp", Date().time).apply()
                    return PaperlessReminder.UNVERIFIED
                }
            }
        }

        // Later branches read the status from the user state again, not from promptReason.
        val emailBounced = (deps.userRepository.state as User?)?.settings?.emailStatus
        if (emailBounced == UserPreferenceEmailStatus.BOUNCED) {
            val lastShown = prefs.getLong("PaperlessBouncedReminderTimestamp", 0L)
            if (DateUtils.isAtLeastDays(Date(), lastShown, 1)) {
                prefs.edit().putLong("PaperlessBouncedReminderTimestamp", Date().time).apply()
                return PaperlessReminder.BOUNCED
            }
        }

        // The opt-in prompt needs the feature flag and a user with no paperless preference saved.
        if (deps.featureRepository.hasFeature(Feature.PAPERLESS_ALERT_DIALOG)) {
            val user = deps.userRepository.state as User?
            if (user != null) {
                val details = user.settings
                if (details != null && details.noPaperlessPreference) {
                    val lastShown = prefs.getLong("PaperlessOptInPromptTimestamp", 0L)
                    val promptedBefore = lastShown != 0L
                    // Example: if the user has never been prompted, a user set 10 days ago is not
                    // due and one set 16 days ago is; after that, the prompt repeats 60 days after
                    // each showing.
                    val lastVisit = deps.lastLoginRepository.encryptedPreferences.encryptedPreferences.getLong(
                        "key_user_id_last_set_timestamp", 0L
                    )
                    // The first prompt waits 15 days after the user was set, later ones 60 days
                    val due = if (!promptedBefore) {
                        DateUtils.isAtLeastDays(Date(), lastVisit, 15)
                    } else {
                        DateUtils.isAtLeastDays(Date(), lastShown, 60)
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
            if (DateUtils.isAtLeastDays(Date(), lastShown, 1)) {
                prefs.edit().putLong("PaperlessReOptInReminderTimestamp", Date().time).apply()
                return PaperlessReminder.RE_OPT_IN
            }
        }
        // Null when nothing is due; the first due branch wins, so at most one paperless reminder
        // is returned per run.
        return null
    }

    /** Returns the nudge when it is enabled, due and not dismissed for good. */
    private fun nudgeEligibility(nudgeConfig: EligibilityDependencies): Eligible? {
        if (!nudgeConfig.featureRepository.hasFeature(Feature.USE_NUDGE_COMM)) return null
        val store = nudgeConfig.store
        val prefs = store.prefs
        // Calendar.MONTH counts from 0, so adding 1 gives 12 for December.
        val currentMonth = DateUtils.toCalendar(Date()).get(Calendar.MONTH) + 1
        // December uses a shorter interval
        val cliffTerm = if (currentMonth == 12) 7 else 10
        // Example: a last view 8 days ago is due in December (7) but not in November (10); the
        // never-show flag blocks the nudge at any interval.
        if (DateUtils.isAtLeastDays(Date(), prefs.getLong(store.scopedKey("saLastViewDate"), 0L), cliffTerm) &&
            !prefs.getBoolean(store.scopedKey("saShouldNeverShowUnusedNudge"), false)
        ) {
            prefs.edit().putLong(store.scopedKey("saLastViewDate"), Date().time).apply()
            return Eligible.INSTANCE
        }
        return null
    }
}

/** The view model's launch: each time the main launch completes (true), the reminder checks run once. */
suspend fun awaitReminders(vm: RemindersViewModel) {
    // collect suspends for as long as the launched flow runs.
    vm.mainLaunchRepository.launched.collect(RemindersCollector(1, RemindersCollector(0, vm)))
}

/**
 * The Help to Save reminder step: the reminder the service picks (the unused-account one, or the
 * sign-up nudge, the nudges taking turns) is shown as a dialog.
 */
suspend fun RemindersViewModel.showReminderDialogIfRequiredInternal() {
    // Any other reminder result returns without touching saveState.
    val dialog: DialogStateHolder = when (val reminder = htsRepository.getReminderToShow()) {
        is InactiveAccount -> {
            notificationRepository.trackMoneyAlert("account unused")
            HtsInactiveAccountDialog(reminder.showDisableButton)
        }
        is ActiveAccount -> {
            val store = htsRepository.htsRemindersRepository
            // The modulo keeps any stored value in range. Example with five nudges: a stored 4
            // shows the fourth nudge and saves 0, so the cycle restarts; a stored 7 shows index 2
            // and saves 3.
            val number = store.prefs.getInt(store.scopedKey("htsNextNudgeNumberShown"), 0) % ELIGIBLE_NUDGES.size
            htsRepository.saveNextNudgeNumberShown((number + 1) % ELIGIBLE_NUDGES.size)
            val (nudge, name) = ELIGIBLE_NUDGES[number]
            notificationRepository.trackMoneyAlert(name)
            nudge
        }
        else -> return
    }
    saveState.value = OneShot(dialog)
}

/** The sign-up nudges in the order they take turns, with the names their analytics use. */
private val ELIGIBLE_NUDGES: List<Pair<DialogStateHolder, String>> = listOf(
    HtsEligibleDialog.instance to "eligible for help to save",
    HtsEligibleNudgeOneDialog.instance to "save on a tight budget",
    HtsEligibleNudgeTwoDialog.instance to "save today for future rewards",
    HtsEligibleNudgeThreeDialog.instance to "small steps to big savings",
    HtsEligibleNudgeFourDialog.instance to "start saving smarter",
)
