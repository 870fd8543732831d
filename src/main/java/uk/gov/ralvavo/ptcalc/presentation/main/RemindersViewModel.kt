/*
 * Once the app reports a launch and onboarding has been shown, this view model picks at most one
 * paperless reminder and at most one HTS dialog, and publishes each as a one-shot UiEvent through
 * LiveData. The check runs inside viewModelScope for each true value of the launch flow. The
 * paperless and HTS choices are made separately, so both can fire on the same launch. The Dialog
 * subtypes turn an HTS reminder into a fixed DialogState.
 */
package uk.gov.ralvavo.ptcalc.presentation.main

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.data.navigation.NavigationOnboardingRepository
import uk.gov.ralvavo.ptcalc.domain.hts.HtsRemindersAnalytics
import uk.gov.ralvavo.ptcalc.domain.hts.HtsRemindersService
import uk.gov.ralvavo.ptcalc.domain.hts.HtsRemindersService.HtsReminder
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminder
import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.ObdaNixService

class RemindersViewModel(
    private val mainLaunchRepository: MainLaunchRepository,
    private val obdaNixService: ObdaNixService,
    private val htsRemindersService: HtsRemindersService,
    private val htsRemindersAnalytics: HtsRemindersAnalytics,
    private val navigationOnboardingRepository: NavigationOnboardingRepository
) : ViewModel() {
    private val mutablePaperlessReminder = MutableLiveData<UiEvent<PaperlessReminder>>()
    val paperlessReminder: LiveData<UiEvent<PaperlessReminder>> = mutablePaperlessReminder

    private val mutableDialog = MutableLiveData<UiEvent<Dialog>>()
    val dialog: LiveData<UiEvent<Dialog>> = mutableDialog

    private val mutableUri = MutableLiveData<UiEvent<Uri>>()
    @Suppress("unused")
    val uri: LiveData<UiEvent<Uri>> = mutableUri

    init {
        viewModelScope.launch {
            // False values are dropped by the filter, and every true emission runs the whole check
            // again. Collection stops when viewModelScope is cancelled.
            mainLaunchRepository.launched.filter { it }.collect {
                // This reads the current value and does not wait for it, so a launch that arrives
                // before onboarding is shown emits nothing.
                if (navigationOnboardingRepository.hasShownOnboarding.value) {
                    // The first true branch wins. If both shouldOptInOrMigrationWarning and
                    // shouldReminderWarning are true, only UNVERIFIED is chosen and only its
                    // timestamp is recorded.
                    val paperlessReminder: PaperlessReminder? = when {
                        obdaNixService.shouldOptInOrMigrationWarning() -> {
                            // The timestamp is written when the reminder is chosen, before any
                            // observer shows it.
                            obdaNixService.recordPaperlessVerificationReminderTimestamp()
                            PaperlessReminder.UNVERIFIED
                        }
                        obdaNixService.shouldReminderWarning() -> {
                            obdaNixService.recordPaperlessBouncedTimestamp()
                            PaperlessReminder.BOUNCED
                        }
                        obdaNixService.shouldOptInReminder() -> {
                            obdaNixService.recordPaperlessOptInPromptTimestamp()
                            PaperlessReminder.OPT_IN_PROMPT
                        }
                        obdaNixService.shouldReOptInReminder() -> {
                            obdaNixService.recordPaperlessReOptInReminderTimestamp()
                            PaperlessReminder.RE_OPT_IN
                        }
                        else -> null
                    }
                    if (paperlessReminder != null) {
                        // A new UiEvent is created for each launch, so a repeated reminder of the
                        // same kind still arrives as a separate event.
                        mutablePaperlessReminder.value = UiEvent(paperlessReminder)
                    }
                    // A null result from the service means no dialog is posted for this launch.
                    htsRemindersService.shouldRemindDialog()?.let {
                        // This when is an expression with no else branch, so it compiles only if
                        // these two cases cover every HtsReminder type.
                        val dialog = when (it) {
                            is HtsReminder.Eligible -> {
                                // The analytics call is made when the dialog is chosen, not when
                                // the user sees it.
                                htsRemindersAnalytics.trackEligibleReminder()
                                Dialog.HtsEligible
                            }
                            is HtsReminder.InactiveAccount -> {
                                htsRemindersAnalytics.trackInactiveAccountReminder()
                                Dialog.HtsInactiveAccount(it.showDisableButton)
                            }
                        }
                        mutableDialog.value = UiEvent(dialog)
                    }
                }
            }
        }
    }

    /**
     * Each subtype sets its own DialogState and kind in its constructor call, so callers only pick
     * a subtype.
     */
    sealed class Dialog(val state: DialogState, @Suppress("unused") val kind: Int) {
        /**
         * The last DialogState argument is null when showDisable is false. Because this is a data
         * class, two instances with the same flag are equal.
         */
        data class HtsInactiveAccount(val showDisable: Boolean) : Dialog(
            DialogState(
                null,
                2131886888,
                2131886887,
                2131886593,
                if (showDisable) 2131886886 else null
            ),
            kind = 1
        )

        /**
         * This is a single shared instance, since its state never varies.
         */
        object HtsEligible : Dialog(
            DialogState(
                null,
                null,
                2131886818,
                2131886820,
                2131886819
            ),
            kind = 2
        )
    }
}
