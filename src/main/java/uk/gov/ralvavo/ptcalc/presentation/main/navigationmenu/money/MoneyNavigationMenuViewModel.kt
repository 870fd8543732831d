/*
 * Drives the money navigation menu. Once the main launch reports completion, it logs screen
 * analytics and then follows the user stream, turning each user into a ViewState and a
 * badge-visibility flag. Each info-message emission becomes a one-shot UiEvent. Tapping the annual
 * tax summary link runs an SSO session command, and its result picks which URL is handed to the
 * view. State is exposed as read-only LiveData backed by private mutable copies, and all
 * coroutines run in viewModelScope, so collection stops when the ViewModel is cleared.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.livedata.event.util.postEvent
import java.util.Calendar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexBadgeRepository
import uk.gov.ralvavo.ptcalc.app.data.info.InfoMessageRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository
import uk.gov.ralvavo.ptcalc.domain.user.AnnualTaxSummaryUrl
import uk.gov.ralvavo.ptcalc.domain.user.IxraDexState
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class MoneyNavigationMenuViewModel(
    private val userRepository: UserRepository,
    private val featureRepository: FeatureRepository,
    private val ixraDexBadgeRepository: IxraDexBadgeRepository,
    private val infoMessageRepository: InfoMessageRepository,
    private val timeProvider: SystemTime,
    private val analytics: MoneyNavigationMenuAnalytics,
    private val sessionCommand: SsoSessionCommand,
    private val trackedUrlBuilder: TrackedUrlBuilder,
    private val mainLaunchRepository: MainLaunchRepository
) :
    ViewModel() {
    /**
     * Replaced on every user emission and null until the first one arrives.
     */
    private var annualTaxSummaryUrl: AnnualTaxSummaryUrl? = null

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    /**
     * Holds false as well as true, so the badge hides again once any condition stops holding.
     */
    private val mutableHtsBadgeVisible = MutableLiveData<Boolean>()
    val htsBadgeVisible: LiveData<Boolean> = mutableHtsBadgeVisible

    /**
     * Carries no payload; wrapping each emission in a new UiEvent lets observers handle every info
     * message once.
     */
    private val mutableInfoMessageEvent = MutableLiveData<UiEvent<Unit>>()
    val infoMessageEvent: LiveData<UiEvent<Unit>> = mutableInfoMessageEvent

    /**
     * Carries the URL to open, either the SSO session URL or the URL that was tapped.
     */
    private val mutableAnnualTaxSummaryEvent = MutableLiveData<UiEvent<String>>()
    val annualTaxSummaryEvent: LiveData<UiEvent<String>> = mutableAnnualTaxSummaryEvent

    init {
        viewModelScope.launch {
            // The filter drops false values, so screen tracking and user observation wait until
            // launched emits true.
            mainLaunchRepository.launched.filter { it }.collect {
                analytics.analyticsClient.trackScreen("money")
                analytics.eventAnalyticsClient.logScreenEvent("screenview_money")
                onMainLaunchComplete()
            }
        }
        viewModelScope.launch {
            // The emitted value is ignored; only the fact that something arrived matters.
            infoMessageRepository.flow.collect {
                mutableInfoMessageEvent.value = UiEvent(Unit)
            }
        }
    }

    /**
     * Collects without end, rebuilding the menu state and badge flag for each user update.
     */
    private fun onMainLaunchComplete() {
        viewModelScope.launch {
            userRepository.userFlow.collect { user ->
                annualTaxSummaryUrl = user.annualTaxSummaryUrl

                // A user error overrides whatever state is set and forces the default texts.
                val htsMenuItem = if (user.ixraDex.hasUserError()) {
                    MenuItemViewState(
                        titleResId = R.string.navigation_menu_hts_default_title,
                        descriptionResId = R.string.navigation_menu_hts_default_description
                    )
                } else {
                    // Branches follow the declaration order of IxraDexState
                    when (user.ixraDex.state?.ordinal) {
                        0 -> MenuItemViewState(
                            titleResId = R.string.navigation_menu_hts_eligible_title,
                            descriptionResId = R.string.navigation_menu_hts_eligible_description
                        )
                        1 -> MenuItemViewState(
                            titleResId = R.string.navigation_menu_hts_gov_bank_title,
                            descriptionResId = R.string.navigation_menu_hts_gov_bank_description
                        )
                        // These three ordinals share the duplicate-account texts. A null state
                        // yields a null ordinal and, like any ordinal above 4, falls to the
                        // default branch.
                        2, 3, 4 -> MenuItemViewState(
                            titleResId = R.string.navigation_menu_hts_duplicate_account_title,
                            descriptionResId = R.string.navigation_menu_hts_duplicate_account_description
                        )
                        else -> MenuItemViewState(
                            titleResId = R.string.navigation_menu_hts_default_title,
                            descriptionResId = R.string.navigation_menu_hts_default_description
                        )
                    }
                }

                // The link shows only when both the URL object and its link are present and
                // non-blank, so a link of "  " hides it.
                mutableViewState.value = ViewState(
                    primaryText = user.fullName,
                    secondaryText = user.userId,
                    htsMenuItem = htsMenuItem,
                    showAnnualTaxSummaryLink = !annualTaxSummaryUrl?.link.isNullOrBlank()
                )

                // A null state compares unequal here, so it counts as not eligible.
                val eligibleForIxraDex = user.ixraDex.state == IxraDexState.ELIGIBLE
                val hasIxraDexBadgeFeature = featureRepository.hasFeature(Feature.HTS_BADGE)
                // Calendar.getInstance uses the default time zone. A time on the 9th gives false,
                // while one on the 10th or 31st gives true.
                val afterIxraDexBadgeDate = timeProvider.now().run {
                    val calendar = Calendar.getInstance()
                    calendar.time = this
                    calendar.get(Calendar.DAY_OF_MONTH) >= 10
                }
                // A missing "ixraDexBadge" preference reads as false, so the badge can show
                // until that key is stored as true.
                val hasVisitedIxraDex = ixraDexBadgeRepository.preferences.getBoolean("ixraDexBadge", false)

                // All four must hold: an eligible user with the feature enabled, viewed on the
                // 12th and with no stored preference, shows the badge, but the same user on the
                // 5th does not.
                val ixraDexBadgeVisible =
                    eligibleForIxraDex && hasIxraDexBadgeFeature && afterIxraDexBadgeDate && !hasVisitedIxraDex
                if (ixraDexBadgeVisible) {
                    // Logged on each user emission where the badge is visible, so repeated
                    // emissions log repeated events.
                    analytics.analyticsClient.trackEvent(
                        "hts",
                        "add badge",
                        "help to save nav icon"
                    )
                }

                mutableHtsBadgeVisible.value = ixraDexBadgeVisible
            }
        }
    }

    /**
     * If the session command returns anything other than Success, the original URL is posted
     * instead, so the link still opens.
     */
    fun onAnnualTaxSummaryLinkTapped(url: String) {
        viewModelScope.launch {
            val result = sessionCommand.execute(url)
            postEvent(
                if (result is SsoSessionCommand.Result.Success) result.sessionUrl else url,
                mutableAnnualTaxSummaryEvent
            )
        }
    }

    /**
     * Primary and secondary texts come straight from the user's full name and user ID and may be
     * null.
     */
    class ViewState(
        val primaryText: String?,
        val secondaryText: String?,
        val htsMenuItem: MenuItemViewState,
        val showAnnualTaxSummaryLink: Boolean
    )

    /**
     * Both fields are string resource IDs, resolved by the view.
     */
    class MenuItemViewState(
        @StringRes val titleResId: Int,
        @StringRes val descriptionResId: Int,
    )
}
