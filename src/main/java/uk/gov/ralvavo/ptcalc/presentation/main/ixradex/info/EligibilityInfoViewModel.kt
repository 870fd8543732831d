/*
 * Exposes, for the IxraDex eligibility info screen, whether the stored user's IxraDex state is
 * ELIGIBLE, plus two info URLs read once from the user repository at construction. showLoggedInUrl
 * runs the SSO session command in viewModelScope and posts either the session URL or an error
 * event, which the screen observes through the read-only LiveData views. onCleared detaches the
 * listener from the shared-data event manager.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.domain.user.IxraDexState
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.SharedDataEventManager
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAnalytics
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.IxraDexAnalytics

class EligibilityInfoViewModel(
    userRepository: UserRepository,
    val trackedUrlBuilder: TrackedUrlBuilder,
    val sharedDataEventManager: SharedDataEventManager,
    val ixraDexAnalytics: IxraDexAnalytics,
    val sessionCommand: SsoSessionCommand,
    val errorAnalytics: ErrorAnalytics,
    val journeyIdRepository: JourneyIdRepository
) : ViewModel() {

    private val mutableEligible = MutableLiveData<Boolean>()
    val eligible: LiveData<Boolean> get() = mutableEligible

    private val mutableSignInEvent = MutableLiveData<UiEvent<Unit>>()
    val signInEvent: LiveData<UiEvent<Unit>>
        get() = mutableSignInEvent

    private val mutableLoggedInUrlEvent = MutableLiveData<UiEvent<String>>()
    val loggedInUrlEvent: LiveData<UiEvent<String>>
        get() = mutableLoggedInUrlEvent

    private val mutableErrorEvent = MutableLiveData<UiEvent<Unit>>()
    val errorEvent: LiveData<UiEvent<Unit>>
        get() = mutableErrorEvent

    private val mutableNavigationEvent = MutableLiveData<UiEvent<String>>()
    val navigationEvent: LiveData<UiEvent<String>>
        get() = mutableNavigationEvent

    val ixraDexNumber: String
    val ixraDexCode: String

    /**
     * With no stored user or no IxraDex details, both URL fields fall back to empty strings and
     * eligible to false; the values are read only here, so later repository changes are not seen.
     */
    init {
        val user = userRepository.user
        val ixraDexDetails = user?.ixraDex
        ixraDexNumber = ixraDexDetails?.infoUrl ?: ""
        ixraDexCode = ixraDexDetails?.infoUrlSso ?: ""
        // Set synchronously, so an observer gets a value as soon as it attaches; a null state or
        // any state other than ELIGIBLE gives false.
        mutableEligible.value = ixraDexDetails?.state == IxraDexState.ELIGIBLE
    }

    fun showLoggedInUrl(url: String) {
        viewModelScope.launch {
            // Setting value directly after the suspend call works because viewModelScope resumes
            // on the main dispatcher.
            when (val result = sessionCommand.execute(url)) {
                is SsoSessionCommand.Result.Success -> {
                    mutableLoggedInUrlEvent.value = UiEvent(result.sessionUrl)
                }
                is SsoSessionCommand.Result.ServerError,
                is SsoSessionCommand.Result.NetworkError -> {
                    // Server and network errors are handled alike: one tracked error with this
                    // fixed id, then one error event.
                    errorAnalytics.trackError(2131886767)
                    mutableErrorEvent.value = UiEvent(Unit)
                }
            }
        }
    }

    /**
     * Clears the manager's listener so it keeps none from this screen after the ViewModel is gone.
     */
    override fun onCleared() {
        sharedDataEventManager.onDataSharedListener = null
    }
}
