/*
 * Loads the user's personal details and exposes them to a screen as a loading, error, shuttered or
 * success state, plus UiEvent streams for navigation, messages and snackbars. The init block sets
 * Loading and launches fetchUserDetails in viewModelScope. That method maps each
 * UserDetailsCommand result to a view state or a LOGIN navigation and sends analytics along the
 * way. The success data comes from YourDetailsSuccessStateFactory rather than from the command
 * result. Clearing the model also clears the shared-data listener.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails.UserDetailsCommand
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.SharedDataEventManager
import uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class YourDetailsViewModel(
    private val analytics: YourDetailsAnalytics,
    private val userDetailsCommand: UserDetailsCommand,
    private val clipboardService: ClipboardServiceImpl,
    private val sessionCommand: SsoSessionCommand,
    private val sharedDataEventManager: SharedDataEventManager,
    private val yourDetailsSuccessStateFactory: YourDetailsSuccessStateFactory
) : ViewModel() {

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableNavigation = MutableLiveData<UiEvent<Destination>>()
    val navigation: LiveData<UiEvent<Destination>> = mutableNavigation

    private val mutableMessage = MutableLiveData<UiEvent<String>>()
    val message: LiveData<UiEvent<String>> = mutableMessage

    private val mutableSnackBar = MutableLiveData<UiEvent<SnackBarType>>()
    val snackBar: LiveData<UiEvent<SnackBarType>> = mutableSnackBar

    sealed class SnackBarType {
        object CopiedToClipboard : SnackBarType()
        data class ImageSaved(
            val uri: Uri
        ) : SnackBarType()
    }

    /**
     * Loading is set synchronously before the coroutine starts, so an observer that attaches
     * immediately sees Loading rather than no value.
     */
    init {
        mutableViewState.value = ViewState.Loading
        viewModelScope.launch {
            fetchUserDetails()
        }
    }

    override fun onCleared() {
        // Drops this model's listener reference from the shared manager once the ViewModel is
        // cleared.
        sharedDataEventManager.onDataSharedListener = null
    }

    private suspend fun fetchUserDetails() {
        when (val result = userDetailsCommand.execute()) {
            is UserDetailsCommand.Result.Success -> {

                // A NoUserException sends the user to LOGIN and returns without setting any view
                // state, so the state stays Loading.
                val state = try {
                    yourDetailsSuccessStateFactory.createSuccessState()
                } catch (ex: YourDetailsSuccessStateFactory.NoUserException) {
                    mutableNavigation.value = UiEvent(Destination.LOGIN)
                    return
                }

                val fullName = state.fullName
                val dob = state.dateOfBirth
                val nino = state.nationalInsuranceNumber
                val utr = state.utr

                // Name, date of birth and NINO are all required. For example, a blank NINO with a
                // valid name and date of birth gives a SERVICE error even though the command
                // succeeded. Address and UTR are not checked here.
                if (fullName.isNullOrEmpty() || dob.isEmpty() || nino.isNullOrEmpty()) {
                    mutableViewState.value = ViewState.Error(ErrorType.SERVICE)
                } else {

                    // A UTR only adds analytics here; the success state is emitted either way.
                    if (!utr.isNullOrEmpty()) {
                        analytics.trackEvent("your details", "display message", "sa utr")
                        analytics.trackScreenDetails("yourdetails_sa_utr")
                    }

                    mutableViewState.value = state
                }

                // Runs on both branches, so missing-field analytics are still sent when the error
                // state is shown.
                checkMissingFields(state)
            }
            is UserDetailsCommand.Result.NetworkError -> {
                showServiceError()
            }
            is UserDetailsCommand.Result.UserDoesNotExistError -> {
                mutableNavigation.value = UiEvent(Destination.LOGIN)
            }
            is UserDetailsCommand.Result.ServerError -> {
                // Code 423 maps to the LOCKED_OUT error. Any other server code, such as 500, gets
                // the generic SERVICE error.
                if (result.code == 423) {
                    analytics.trackEvent("your details", "display error", "423")
                    analytics.trackScreenDetails("yourdetails_423")
                    mutableViewState.value = ViewState.Error(ErrorType.LOCKED_OUT)
                } else {
                    showServiceError()
                }
            }
            is UserDetailsCommand.Result.Shuttered -> {
                analytics.trackShuttered()
                mutableViewState.value = ViewState.Shuttered(result.state)
            }
        }
    }

    fun onUpdateAddressLinkTapped(addressLink: String) {
        viewModelScope.launch {
            // If the SSO command succeeds, its session URL is emitted; any other result emits the
            // original link. Either way the screen receives a message.
            val isUnAuthorised = sessionCommand.execute(addressLink)
            mutableMessage.value = UiEvent(
                if (isUnAuthorised is SsoSessionCommand.Result.Success) {
                    isUnAuthorised.sessionUrl
                } else {
                    addressLink
                }
            )
        }
    }

    /**
     * Only reports analytics and never changes the view state.
     */
    private fun checkMissingFields(success: ViewState.Success) {
        if (success.address.isEmpty()) {
            analytics.trackAddressMissing()
        }
        if (success.fullName.isNullOrEmpty()) {
            analytics.trackNameMissing()
        }
        if (success.dateOfBirth.isEmpty()) {
            analytics.trackDoBMissing()
        }
        if (success.nationalInsuranceNumber.isNullOrEmpty()) {
            analytics.trackNINOMissing()
        }
    }

    /**
     * Sends the analytics first, then emits a snackbar event carrying the saved image's uri.
     */
    fun onImageSaved(uri: Uri) {
        analytics.trackImageSaved()
        analytics.trackScreenDetails("yourdetails_save_screen")

        mutableSnackBar.value = UiEvent(SnackBarType.ImageSaved(uri))
    }

    sealed class ViewState {
        object Loading : ViewState()

        data class Error(
            val errorType: ErrorType
        ) : ViewState()

        data class Shuttered(val state: ShutteredState) : ViewState()

        /**
         * Name, NINO and UTR are nullable while date of birth and address are not, which is why
         * the checks use isNullOrEmpty for the first group and isEmpty for the second.
         */
        data class Success(
            val fullName: String?,
            val dateOfBirth: String,
            val nationalInsuranceNumber: String?,
            val address: String,
            val utr: String?
        ) : ViewState()
    }

    enum class ErrorType {
        SERVICE,
        LOCKED_OUT
    }

    enum class Destination {
        LOGIN,
        PAPERLESS_SETTINGS
    }

    /**
     * Used by both network errors and non-423 server errors.
     */
    private fun showServiceError() {
        analytics.trackServiceUnavailableClient()
        mutableViewState.value = ViewState.Error(ErrorType.SERVICE)
    }
}
