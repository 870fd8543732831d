/*
 * Drives the tax credits screen from a single summary fetch. fetchTaxCreditsSummary publishes
 * Loading, runs the summary command in viewModelScope, and turns each result into a view state, a
 * login navigation event, or an error state with analytics. On success, applyUserState reads the
 * user held by the repository, classifies it, records analytics and user properties, and publishes
 * one of three entitlement states. Screen state is exposed as read-only LiveData backed by private
 * mutable fields, and one-off signals are wrapped in UiEvent. The advert is chosen once at
 * construction and reused for every Access state.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsSummaryCommand
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.domain.user.User
import uk.gov.ralvavo.ptcalc.domain.user.User.TaxCreditsAccess
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.main.Advert
import uk.gov.ralvavo.ptcalc.presentation.main.AdvertDecision
import uk.gov.ralvavo.ptcalc.presentation.main.SetUserPropertiesCommand
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository

class TaxCreditsViewModel(
    private val userRepository: UserRepository,
    private val taxCreditsSummaryCommand: TaxCreditsSummaryCommand,
    private val analytics: TaxCreditsAnalytics,
    private val setUserPropertiesCommand: SetUserPropertiesCommand,
    private val userPanelAuditPathRepository: UserPanelAuditPathRepository,
    private val featureRepository: FeatureRepository,
    advertDecision: AdvertDecision
) : ViewModel() {

    /**
     * Used only inside this class to pick which analytics, properties and view state
     * applyUserState produces.
     */
    private enum class UserState {
        EXCLUDED, NO_ACCESS, ACCESS
    }

    /**
     * messageResId is null for LOGIN and set only for USER_PANEL_SIGN_UP, so observers must handle
     * a missing message.
     */
    enum class Destination(
        @StringRes
        val messageResId: Int? = null
    ) {
        LOGIN,
        USER_PANEL_SIGN_UP(R.string.login_after_registration_message);
    }

    private val mutableNavigation = MutableLiveData<UiEvent<Destination>>()
    val navigation: LiveData<UiEvent<Destination>> = mutableNavigation

    private val mutableOpenUri = MutableLiveData<UiEvent<Uri>>()
    val openUri: LiveData<UiEvent<Uri>> = mutableOpenUri

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    /**
     * Posted after the Excluded and Access states but not after NoAccess.
     */
    private val mutableDoneEvent = MutableLiveData<UiEvent<Unit>>()
    val doneEvent: LiveData<UiEvent<Unit>> = mutableDoneEvent

    private val mutableMessage = MutableLiveData<UiEvent<String>>()
    val message: LiveData<UiEvent<String>> = mutableMessage

    private val mutableShowUserPanel = MutableLiveData<Boolean>()
    @Suppress("unused")
    val showUserPanel : LiveData<Boolean> = mutableShowUserPanel

    val advert: Advert?
    var isLoaded = false
    var isFetching = false

    init {
        // Decided once here, so a refetch reuses the same advert rather than deciding again.
        advert = advertDecision.decideAdvert()
    }

    fun fetchTaxCreditsSummary() {
        // Set synchronously before the coroutine starts, so observers see Loading even when the
        // command returns quickly.
        mutableViewState.value = ViewState.Loading
        viewModelScope.launch {
            when (val result = taxCreditsSummaryCommand.execute()) {
                is TaxCreditsSummaryCommand.Result.Success -> applyUserState()
                is TaxCreditsSummaryCommand.Result.NetworkError -> {
                    // The description and title strings are resolved through the analytics
                    // context, not through this view model.
                    analytics.errorAnalytics.sendErrorEvent(
                        nameForEvent = "error unknown",
                        errorEventDescription = analytics.errorAnalytics.context.getString(R.string.error_server_broken_text),
                        errorEventTitle = analytics.errorAnalytics.context.getString(R.string.UnknownErrorTitle)
                    )
                    // The item's recoverable flag is false even though it is wrapped in
                    // Recoverable, and showUserPanel keeps its default of false whatever the
                    // feature flag says.
                    mutableViewState.value = ViewState.Error(ErrorType.Recoverable(ErrorType.ErrorItem.TAX_CREDITS_UNKNOWN_ERROR))
                }
                is TaxCreditsSummaryCommand.Result.UserDoesNotExistError -> {
                    // No view state is set here, so the screen stays on Loading while the login
                    // navigation is handled.
                    mutableNavigation.value = UiEvent(Destination.LOGIN)
                }
                is TaxCreditsSummaryCommand.Result.ServerError -> {
                    // Unlike the network error, this one reads the feature flag to decide whether
                    // to offer the user panel.
                    mutableViewState.value = ViewState.Error(ErrorType.Recoverable(ErrorType.ErrorItem.TAX_CREDITS_RECOVERABLE_ERROR, showUserPanel = isUserPanelEnabled()))
                }
                is TaxCreditsSummaryCommand.Result.Shuttered -> {
                    analytics.trackShutteredState()
                    mutableViewState.value = ViewState.Shuttered(result.state)
                }
            }
        }
    }

    private fun applyUserState() {
        // Assumes the repository holds a user after a successful fetch; if it is null, the !!
        // throws inside the coroutine.
        when (userStateFor(userRepository.user!!)) {
            UserState.EXCLUDED -> {
                analytics.trackTaxCreditsUserExcluded()
                setUserPropertiesCommand.trackTaxCreditsUserExcluded()
                mutableViewState.value = ViewState.Excluded(showUserPanel = isUserPanelEnabled())
                mutableDoneEvent.value = UiEvent(Unit)
            }
            UserState.NO_ACCESS -> {
                analytics.trackTaxCreditsUserNotEntitled()
                setUserPropertiesCommand.trackTaxCreditsUserNotEntitled()
                mutableViewState.value = ViewState.NoAccess(showUserPanel = isUserPanelEnabled())
            }
            UserState.ACCESS -> {
                analytics.trackTaxCreditsSummary()
                analytics.trackPayments()
                setUserPropertiesCommand.trackTaxCreditsUserHasAccess()
                mutableViewState.value = ViewState.Access(advert, showUserPanel = isUserPanelEnabled())
                mutableDoneEvent.value = UiEvent(Unit)
            }
        }
        // Runs after whichever branch was taken, once its state has already been published.
        setUserPropertiesCommand.syncTaxCreditRenewalStatus()
    }

    // A missing access level counts as no access
    private fun userStateFor(user: User): UserState {
        // The order of checks decides the result. An unread message wins over any access level, so
        // hasUnreadMessage true with full access gives EXCLUDED. With no unread message, any
        // access value other than NO_ACCESS gives ACCESS.
        return when {
            user.taxCreditsSummary.hasUnreadMessage -> UserState.EXCLUDED
            (user.taxCreditsAccess ?: TaxCreditsAccess.NO_ACCESS) != TaxCreditsAccess.NO_ACCESS -> UserState.ACCESS
            else -> UserState.NO_ACCESS
        }
    }

    /**
     * The flag is read fresh on each call, so each state reflects it at the moment that state is
     * published.
     */
    private fun isUserPanelEnabled() = featureRepository.hasFeature(Feature.USER_PANEL)

    /**
     * Only Excluded, NoAccess, Access and a Recoverable error carry showUserPanel, so the UI must
     * take it from whichever state is current.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Error(val errorType: ErrorType) : ViewState()
        data class Shuttered(val state: ShutteredState) : ViewState()
        data class Excluded(val showUserPanel: Boolean) : ViewState()
        data class NoAccess(val showUserPanel: Boolean) : ViewState()
        data class Access(val showAdvert: Advert?, val showUserPanel: Boolean) : ViewState()
    }

    sealed class ErrorType {
        /**
         * showUserPanel defaults to false, so callers that omit it hide the panel.
         */
        data class Recoverable(val errorItem: ErrorItem, val showUserPanel: Boolean = false): ErrorType()
        object AuthorizationError : ErrorType()

        /**
         * Pairs the title and message string resources with a flag saying whether the error can be
         * retried.
         */
        enum class ErrorItem(@StringRes val titleResId: Int,
                             @StringRes val messageResId: Int,
                             val recoverable: Boolean) {
            TAX_CREDITS_UNKNOWN_ERROR(R.string.Error_unknown_title, R.string.Error_unknown_text, recoverable = false),
            TAX_CREDITS_RECOVERABLE_ERROR(R.string.error_recoverable_no_title, R.string.error_recoverable_text, recoverable = true)
        }
    }
}
