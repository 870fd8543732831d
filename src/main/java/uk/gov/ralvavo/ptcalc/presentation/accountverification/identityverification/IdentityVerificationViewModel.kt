/*
 * Starts an identity-verification journey and turns its outcome into screen state. Creating the
 * ViewModel requests an SSO session URL for a fixed uplift path and publishes it through
 * navigationUrl. When the screen later reports a journey id, syncJourneyIdErrorCode looks up that
 * journey's error code and maps it to an IvError with button listeners. Those listeners either
 * rerun startIdentityVerification or emit a Destination event, so every retry goes back through
 * the same entry point. All LiveData writes happen inside viewModelScope or in click callbacks,
 * which keeps them on the main thread that setting value requires.
 */
package uk.gov.ralvavo.ptcalc.presentation.accountverification.identityverification

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.data.PinRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.identityverification.IdentityVerificationJourneyErrorCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.domain.identityverification.IdentityVerificationErrorCode
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreen
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard

class IdentityVerificationViewModel(
    val authTokenRepository: AuthTokenRealmRepository,
    val journeyErrorCodeCommand: IdentityVerificationJourneyErrorCommand,
    val pageParser: IdentityVerificationPageParser,
    val sessionCommand: SsoSessionCommand,
    val userRepository: UserRepository,
    val analytics: IdentityVerificationAnalytics,
    val pinRepository: PinRepository,
    private val loginGuard: LoginGuard,
    private val environmentRepository: EnvironmentRepository
) : ViewModel() {

    /**
     * The getter annotation lets lint check that callers treat this value as a string resource id.
     */
    @get:StringRes
    val titleResId = R.string.calculator_login

    /**
     * This is a plain value, not a UiEvent, so LiveData replays the last session URL to any new
     * observer, for example after a configuration change.
     */
    private val mutableNavigationUrl = MutableLiveData<String>()
    val navigationUrl: LiveData<String> = mutableNavigationUrl

    private val mutableDestinationEvent = MutableLiveData<UiEvent<Destination>>()
    val destinationEvent: LiveData<UiEvent<Destination>> = mutableDestinationEvent

    private val mutableMessageEvent = MutableLiveData<UiEvent<String>>()
    val messageEvent: LiveData<UiEvent<String>> = mutableMessageEvent

    /**
     * This flag covers only the session request, and every result branch of
     * startIdentityVerification clears it.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * This flag covers only the journey error-code lookup, and every result branch of
     * syncJourneyIdErrorCode resets it to false.
     */
    private val mutableErrorCodeLoading = MutableLiveData<Boolean>()
    val errorCodeLoading: LiveData<Boolean> = mutableErrorCodeLoading

    /**
     * Both requests write here, so whichever result arrives last replaces the pending error.
     */
    private val mutableErrorEvent = MutableLiveData<UiEvent<IvError>>()
    val errorEvent: LiveData<UiEvent<IvError>> = mutableErrorEvent

    private val mutableRestartEvent = MutableLiveData<UiEvent<Unit>>()
    val restartEvent: LiveData<UiEvent<Unit>> = mutableRestartEvent

    /**
     * This listener reruns the whole session request, even when it is attached to a failed
     * error-code lookup.
     */
    val retryListener = ErrorScreen.ButtonListener { startIdentityVerification() }
    /**
     * The restart event is posted before startIdentityVerification sets loading, so observers see
     * the restart before loading turns on and before the new URL arrives.
     */
    val restartListener = ErrorScreen.ButtonListener {
        mutableRestartEvent.value = UiEvent(Unit)
        startIdentityVerification()
    }
    val homeListener = ErrorScreen.ButtonListener { mutableDestinationEvent.value = UiEvent(Destination.PUBLIC) }
    /**
     * loginGuard is consulted on each click, not when the listener is built, so the destination
     * reflects the state at that moment.
     */
    private val primaryErrorListener = ErrorScreen.ButtonListener {
        val destination = loginGuard.nextEligibleDestination()
        mutableDestinationEvent.value = UiEvent(destination)
    }
    /**
     * This is the secondary button for user-facing verification failures and the only button for
     * session-expired and server errors.
     */
    private val sessionErrorListener = ErrorScreen.ButtonListener {
        mutableDestinationEvent.value = UiEvent(Destination.LOGIN)
    }

    /**
     * Starting here means the session request runs once per ViewModel instance, not once per
     * screen recreation.
     */
    init {
        startIdentityVerification()
    }

    private fun startIdentityVerification() {
        mutableLoading.value = true
        // The query parameters are fixed, so every attempt requests the same confidence level and
        // the same completion and failure paths.
        val path =
            "/mdtp/uplift?origin=ngc&completionURL=/ngc/complete&confidenceLevel=200&failureURL=/ngc/failure"
        viewModelScope.launch {
            when (val result = sessionCommand.execute(path)) {
                is SsoSessionCommand.Result.Success -> {
                    mutableLoading.value = false
                    mutableNavigationUrl.value = result.sessionUrl
                }
                is SsoSessionCommand.Result.ServerError -> {
                    mutableLoading.value = false
                    mutableErrorEvent.value = UiEvent(
                        if (result.code == 401) {
                            IvError(type = ErrorType.LOGGED_OUT, retryListener)
                        } else {
                            IvError(type = ErrorType.UNABLE_TO_CONNECT, retryListener)
                        }
                    )
                }
                is SsoSessionCommand.Result.NetworkError -> {
                    mutableLoading.value = false
                    mutableErrorEvent.value =
                        UiEvent(IvError(type = ErrorType.UNABLE_TO_CONNECT, retryListener))
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine and earlier ones are not cancelled, so overlapping
     * calls race on errorEvent and errorCodeLoading.
     */
    fun syncJourneyIdErrorCode(journeyId: String) {
        viewModelScope.launch {
            mutableErrorCodeLoading.value = true
            when (val result = journeyErrorCodeCommand.execute(journeyId)) {
                is IdentityVerificationJourneyErrorCommand.Result.Success -> {
                    mutableErrorCodeLoading.value = false
                    val code = result.errorCode
                    // Codes the user can act on get two buttons: primaryErrorListener, which
                    // follows loginGuard, and sessionErrorListener, which goes to login.
                    when (code) {
                        IdentityVerificationErrorCode.NOT_ENOUGH_EVIDENCE -> {
                            mutableErrorEvent.value = UiEvent(
                                IvError(
                                    type = ErrorType.CANCELLED_IDENTIFICATION,
                                    primaryErrorListener,
                                    sessionErrorListener
                                )
                            )
                        }
                        IdentityVerificationErrorCode.NINO_FAILED_TIMES -> {
                            mutableErrorEvent.value = UiEvent(
                                IvError(
                                    type = ErrorType.IV_ENTERED_INVALID_DATA,
                                    primaryErrorListener,
                                    sessionErrorListener
                                )
                            )
                        }
                        IdentityVerificationErrorCode.CANNOT_PROVIDE_NINO -> {
                            mutableErrorEvent.value = UiEvent(
                                IvError(
                                    type = ErrorType.CANNOT_IDENTIFY,
                                    primaryErrorListener,
                                    sessionErrorListener
                                )
                            )
                        }
                        IdentityVerificationErrorCode.MAX_ATTEMPTS -> {
                            mutableErrorEvent.value = UiEvent(
                                IvError(
                                    type = ErrorType.FAILED_LOGIN,
                                    primaryErrorListener,
                                    sessionErrorListener
                                )
                            )
                        }
                        // USER_CANCELLED shares CANCELLED_IDENTIFICATION with NOT_ENOUGH_EVIDENCE,
                        // so the screen cannot tell these two apart.
                        IdentityVerificationErrorCode.USER_CANCELLED -> {
                            mutableErrorEvent.value = UiEvent(
                                IvError(
                                    type = ErrorType.CANCELLED_IDENTIFICATION,
                                    primaryErrorListener,
                                    sessionErrorListener
                                )
                            )
                        }
                        IdentityVerificationErrorCode.SESSION_EXPIRED -> {
                            mutableErrorEvent.value =
                                UiEvent(IvError(type = ErrorType.SESSION_TIMEOUT, sessionErrorListener))
                        }
                        IdentityVerificationErrorCode.SERVER_ERROR -> {
                            mutableErrorEvent.value =
                                UiEvent(IvError(type = ErrorType.GENERIC, sessionErrorListener))
                        }
                        // The stored auth token and PIN are removed before the error is published,
                        // so pressing restart begins from a state without them.
                        IdentityVerificationErrorCode.PRECONDITION_FAILED -> {
                            authTokenRepository.delete()
                            pinRepository.delete()
                            mutableErrorEvent.value =
                                UiEvent(IvError(type = ErrorType.PRECONDITION_FAILED, restartListener))
                        }
                    }
                }
                is IdentityVerificationJourneyErrorCommand.Result.ServerError -> {
                    mutableErrorCodeLoading.value = false
                    mutableErrorEvent.value = UiEvent(
                        if (result.code == 401) {
                            IvError(ErrorType.LOGGED_OUT, retryListener)
                        } else {
                            IvError(ErrorType.GENERIC, retryListener)
                        }
                    )
                }
                is IdentityVerificationJourneyErrorCommand.Result.NetworkError -> {
                    mutableErrorCodeLoading.value = false
                    mutableErrorEvent.value = UiEvent(IvError(ErrorType.UNABLE_TO_CONNECT, retryListener))
                }
                is IdentityVerificationJourneyErrorCommand.Result.UnsupportedCodeError -> {
                    // A code the command cannot map is shown as GENERIC with a retry, which
                    // restarts the whole session request.
                    mutableErrorCodeLoading.value = false
                    mutableErrorEvent.value = UiEvent(IvError(ErrorType.GENERIC, retryListener))
                }
            }
        }
    }

    /**
     * Both listeners are optional, but every instance built in this class has a primary listener;
     * only the five user-facing codes also set a secondary one.
     */
    class IvError(
        val type: ErrorType,
        val primaryListener: ErrorScreen.ButtonListener? = null,
        val secondaryListener: ErrorScreen.ButtonListener? = null
    )

    /**
     * Within this class, events carry only LOGIN, PUBLIC, or whatever value loginGuard returns.
     */
    enum class Destination {
        LOGIN, PUBLIC, MAIN, ACCOUNT_VERIFICATION, RESTART_IDENTITY_VERIFICATION
    }

    enum class ErrorType {
        SESSION_TIMEOUT,
        FAILED_LOGIN,
        IV_ENTERED_INVALID_DATA,
        CANNOT_IDENTIFY,
        CANCELLED_IDENTIFICATION,
        UNABLE_TO_CONNECT,
        LOGGED_OUT,
        IV_ERROR,
        PRECONDITION_FAILED,
        GENERIC
    }
}
