package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.GtmScreenTracker

import org.joda.time.format.ISODateTimeFormat

import uk.gov.ralvavo.components.R
import app.data.ScreenStateViewModel as UserRepository
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.toSha256
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

/**
 * Owns the onboarding slide list and its navigation events; slides are built once per instance, so
 * account changes after creation do not alter the flow.
 */
class OnboardingViewModel(
        /*data*/
        private val repository: OnboardingRepository,
        private val userRepository: UserRepository,
        /*analytics*/
        private val analytics: OnboardingAnalytics,
        slideViewModelFactory: OnboardingSlideViewModelFactory
) : ViewModel() {

    /* Slides */

    private val mutableSlides = MutableLiveData<List<OnboardingSlideViewModel>>()
    /**
     * Exposes the same list as slides, published once during init.
     */
    val slidesLiveData: LiveData<List<OnboardingSlideViewModel>> = mutableSlides

    /* Navigation */

    private val mutableNextEvent = MutableLiveData<UiEvent<Unit>>()
    /**
     * Each UiEvent wraps a single tap so an observer that resubscribes does not replay navigation.
     */
    val nextEvent: LiveData<UiEvent<Unit>> = mutableNextEvent

    /**
     * The screen posts to the back event itself; the reminder and goal events come from a slide's
     * secondary button (onSecondaryAction).
     */
    val mutableBackEvent = MutableLiveData<UiEvent<Unit>>()
    val backEvent: LiveData<UiEvent<Unit>> = mutableBackEvent

    private val mutableReminderEvent = MutableLiveData<UiEvent<Boolean>>()
    val reminderEvent: LiveData<UiEvent<Boolean>> = mutableReminderEvent

    private val mutableGoalEvent = MutableLiveData<UiEvent<Boolean>>()
    val goalEvent: LiveData<UiEvent<Boolean>> = mutableGoalEvent

    /**
     * Emitted instead of a next event when the last slide is passed; plain Unit, so a new observer
     * receives the last completion again.
     */
    val mutableCompleted = MutableLiveData<Unit>()
    val completed: LiveData<Unit> = mutableCompleted

    /* Output data */

    /**
     * The current position of the onboarding slides.
     */
    var currentIndex: Int = 0

    /**
     * A set of slides for the user to be presented with, which vary depending on their account state.
     */
    val slides: List<OnboardingSlideViewModel> by lazy {
        // The four fixed slides always come first, so conditional slides can only ever be appended
        // after the withdrawals slide.
        val mutableSlides = mutableListOf(
                OnboardingSlideViewModel(
                        "hts onboarding welcome",
                        "OnboardingWelcomeScreenShown",
                        R.string.hts_onboarding_welcome_title,
                        R.string.hts_onboarding_welcome_body,
                        R.drawable.ic_onboarding_welcome,
                        R.color.onboarding_welcome),
                OnboardingSlideViewModel(
                        "hts onboarding bonuses",
                        "OnboardingBonusesScreenShown",
                        R.string.hts_onboarding_bonuses_title,
                        R.string.hts_onboarding_bonuses_body,
                        R.drawable.ic_onboarding_bonuses,
                        R.color.hmrc_yellow),
                OnboardingSlideViewModel(
                        "hts onboarding payments",
                        "OnboardingPaymentsScreenShown",
                        R.string.hts_onboarding_payments_title,
                        R.string.hts_onboarding_payments_body,
                        R.drawable.ic_onboarding_payments,
                        R.color.hmrc_pink),
                OnboardingSlideViewModel(
                        "hts onboarding withdrawals",
                        "OnboardingWithdrawalsScreenShown",
                        R.string.hts_onboarding_withdrawals_title,
                        R.string.hts_onboarding_withdrawals_body,
                        R.drawable.ic_onboarding_withdrawals,
                        R.color.hmrc_teal)
        )

        // Add the reminder info slide into the flow only if the user
        // hasn't already completed or aborted the reminder flow before.
        if (!slideViewModelFactory.reminderPreferenceRepository.isAnyReminderEnabled()) {
            // Reminders go before the savings goal slide, so when both apply the goal slide is
            // always last.
            mutableSlides.add(
                    OnboardingSlideViewModel(
                            "hts onboarding reminders info",
                            "OnboardingRemindersInfoScreenShown",
                            R.string.hts_onboarding_reminders_title,
                            R.string.hts_onboarding_reminders_body,
                            R.drawable.ic_onboarding_reminders,
                            R.color.onboarding_reminders,
                            slideViewModelFactory.context.getString(R.string.hts_onboarding_reminders_button),
                            OnboardingAction.REMINDERS))
        }

        // Add the savings goals info slide into the flow only if the user
        // has savings goals enabled and hasn't already set one up.
        val account = userRepository.getUser()?.ixraDexAccount
        // A null user or account skips the slide rather than failing.
        if (account != null && account.savingsGoalsEnabled && !account.hasSavingsGoal()) {
            mutableSlides.add(
                    OnboardingSlideViewModel(
                            "hts onboarding monthly goal info",
                            "OnboardingMonthlyGoalScreenShown",
                            R.string.hts_onboarding_goal_title,
                            R.string.hts_onboarding_goal_body,
                            R.drawable.ic_onboarding_goal,
                            R.color.onboarding_goal,
                            slideViewModelFactory.context.getString(R.string.hts_onboarding_goal_button),
                            OnboardingAction.SAVINGS_GOAL))
        }

        // Always at least four slides, so slides[0] in init cannot be out of range.
        mutableSlides
    }

    /* Output functions */

    init {
        // Track the screen shown before handling any user input
        trackCurrentScreen()

        // Must follow the lazy slides build; reading slides here is what triggers it.
        mutableSlides.value = slides
    }

    /* Input functions */

    /**
     * The user is requesting the next slide in the flow to be shown.
     * This will automatically handle the final screen in the flow.
     */
    fun onNext() {

        // Out of screens! Complete onboarding...
        if (currentIndex + 1 == slides.size) {
            // With no logged-in user nothing is saved, yet onboarding still completes, so it may
            // be shown again next time.
            userRepository.getUser()?.let {
                // Mark that the onboarding was seen and completed by the logged in user.
                repository.prefs.edit()
                        .putInt("htsOnboardingVersionCompleted_" + it.nationalInsuranceNumber.toSha256(), 1)
                        .apply()
            }
            // The index is not advanced here or below; the observer must update currentIndex
            // before the next call.
            mutableCompleted.value = Unit

            // Move to next screen in the flow...
        } else {
            // currentIndex + 1 == size assumes the index never exceeds the last slide; a larger
            // value falls through and keeps emitting next events.
            mutableNextEvent.value = UiEvent(Unit)
        }
    }

    /**
     * Called from init (currentIndex 0: the welcome slide) and by the screen each time the slides
     * settle on a slide.
     */
    fun trackCurrentScreen() {
        // Throws if currentIndex is outside 0 until slides.size.
        val currentSlide = slides[currentIndex]
        (analytics.analyticsClient as GtmScreenTracker).setScreenName(currentSlide.screenName)
        // Audit the slide, leaving the last argument to its default
        analytics.auditClient.auditEvent("IxraDex", currentSlide.auditValue)
    }

    /** A screen opened from a slide asks, on its return, for the next slide (or the end on the last). */
    fun advanceSlide() = onNext()

    /** A slide's secondary button: its reminders or its savings goal, told whether the slide is the last. */
    fun onSecondaryAction(action: OnboardingAction) {
        val finalSlide = currentIndex + 1 == slides.size
        when (action) {
            OnboardingAction.REMINDERS -> mutableReminderEvent.value = UiEvent(finalSlide)
            OnboardingAction.SAVINGS_GOAL -> mutableGoalEvent.value = UiEvent(finalSlide)
            OnboardingAction.NONE -> Unit
        }
    }
}
