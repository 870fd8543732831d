/*
 * Drives an enrolment screen that renews the stored auth token, opens a session for a fixed path,
 * and then watches the web view's redirects to decide whether the journey ends on the main screen
 * or back at login. Construction either emits LOGIN at once, when the screen state is null, or
 * starts the token renewal. Results leave through four LiveData fields holding OneShot values:
 * navigation carries the new session, destination carries LOGIN or MAIN, busy tracks the session
 * request and errorEvent signals a connection error. journeyLog collects each step and is joined
 * into the messages sent when the journey ends either way.
 */
package uk.gov.ralvavo.ptcalc.presentation.ninoenrolment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.ConnectionError as AuthTokenRefreshed
import auth.OfflineError as V2AuthTokenRefreshed
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient
import app.holder.SharedStateHolder
import app.events2.OneShot
import journey.MoneyNavigationMenuViewModel
import journey.PtEnrolmentAnalytics
import kotlinx.coroutines.launch
import protobuf.ProtoDefaults as Logging
import app.data.ScreenStateViewModel
import sessionresult.SessionResult.Success
import app.throttle.AuthThrottle
import app.storage.AuthTokenStore
import uk.gov.ralvavo.ptcalc.app.data.AppDataStore
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveAuthTokenCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveV2AuthTokenCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorItem
import util.DateUtils

class NinoEnrolmentViewModel(
    state: ScreenStateViewModel,
    private val dataStore: AppDataStore,
    private val routeConfig: MoneyNavigationMenuViewModel,
    private val analytics: PtEnrolmentAnalytics,
    private val sessionService: SsoSessionCommand,
    private val authService: RetrieveAuthTokenCommand,
    private val tokenStore: AuthTokenStore,
    private val mainThreadRunner: CrashReportingClient,
    private val errorState: SharedStateHolder,
    private val throttleChecker: AuthThrottle,
    private val throttledAuthService: RetrieveV2AuthTokenCommand
) : ViewModel() {

    /**
     * Public and never set in this class; when true, the next menu-item redirect goes straight to
     * login instead of trying a token reset.
     */
    var secondAuthTokenResetAttempted = false

    private val mutableNavigation = MutableLiveData<OneShot>()
    val navigation get() = mutableNavigation

    private val mutableDestination = MutableLiveData<OneShot>()
    val destination get() = mutableDestination

    private val mutableBusy = MutableLiveData<Boolean>()
    val busy get() = mutableBusy

    private val mutableErrorEvent = MutableLiveData<OneShot>()
    val errorEvent get() = mutableErrorEvent

    /**
     * Set by the first menu-item redirect so that only one automatic token reset happens from
     * there; a second such redirect sends the user to login.
     */
    private var authTokenResetAttempted = false

    /**
     * Public, append-only trail of steps, redirect paths and errors; nothing here clears it, so it
     * grows for the life of the view model.
     */
    val journeyLog: MutableList<String> = mutableListOf("TENS Start")

    enum class Destination { LOGIN, MAIN }

    init {
        if (state.state == null) {
            mutableDestination.setValue(OneShot(Destination.LOGIN))
        } else {
            resetTokenAndStartNinoEnrolment()
        }
    }

    /** The screen's first view: the journey's screen name. */
    fun initScreenView() {
        analytics.screenShown()
    }

    /** Adds a step to the journey log reported with the journey's end. */
    fun logJourneyStep(step: String) {
        journeyLog.add(step)
    }

    /**
     * Returns true when the redirect was handled here (journey finished, token reset begun or
     * login emitted) and false otherwise. Example: "/personal-account?x=1" has no protocol, so URL
     * throws, the raw string is logged, the stripped "/personal-account" matches and MAIN is
     * emitted.
     */
    fun handleRedirectUrl(url: String): Boolean {

        // java.net.URL throws MalformedURLException for a relative or unparseable url, which is
        // then logged as given.
        val relativeUrl = try {
            val parsedUrl = java.net.URL(url)
            if (parsedUrl.query != null) {
                "${parsedUrl.path}?${parsedUrl.query}"
            } else {
                parsedUrl.path
            }
        } catch (e: java.net.MalformedURLException) {
            url
        }

        journeyLog.add(relativeUrl)

        // Ignore any query parts
        val strippedUrl = url.split("?").first()

        // Relative path or the same path on the configured base url
        if (strippedUrl.startsWith("/personal-account") ||
            strippedUrl.startsWith(routeConfig.absoluteUrl("/personal-account"))
        ) {
            Logging.logger.e("Proceed to main: ${journeyLog.joinToString()}")

            mainThreadRunner.recordException {
                IllegalStateException("Proceed to main: ${journeyLog.joinToString()}")
            }

            analytics.journeyCompleted()
            mutableDestination.setValue(OneShot(Destination.MAIN))
            return true
        }

        // Check if we should redirect to login
        val menuItemUrls = MoneyNavigationMenuViewModel.menuItemUrls
        // Unlike the check above, this tests the full url, query included, against each menu url
        // both as given and after routeConfig.absoluteUrl.
        val strippedUrlMatchesMenuItem = menuItemUrls.any { menuUrl ->
            url.startsWith(menuUrl)
        } || menuItemUrls.map { routeConfig.absoluteUrl(it) }.any { menuUrl ->
            url.startsWith(menuUrl)
        }

        if (strippedUrlMatchesMenuItem) {

            if (secondAuthTokenResetAttempted || authTokenResetAttempted) {
                redirectUserToLogin(false)
            } else {

                journeyLog.add("secondAuthTokenResetAttempted")
                authTokenResetAttempted = true
                resetTokenAndStartNinoEnrolment()
            }
            return true
        } else {
            return false
        }
    }

    /**
     * true marks a failed or impossible token renewal and only adds a log step; false records a
     * sign-out through analytics. Either way the joined log is logged and passed to
     * recordException, stored app data is cleared and LOGIN is emitted.
     */
    fun redirectUserToLogin(failOnAuthTokenRefresh: Boolean) {
        if (failOnAuthTokenRefresh) {
            journeyLog.add("Signed out due to failOnAuthTokenRefresh = true")
        } else {
            analytics.userSignedOut()
        }

        Logging.logger.e("Redirect to login: ${journeyLog.joinToString()}")

        mainThreadRunner.recordException {
            IllegalStateException("Redirect to login: ${journeyLog.joinToString()}")
        }

        dataStore.clearAll()

        mutableDestination.setValue(OneShot(Destination.LOGIN))
    }

    fun resetTokenAndStartNinoEnrolment() {

        // A missing stored token or a null value both end at login with failOnAuthTokenRefresh set
        // to true.
        val token = tokenStore
            .loadAuthToken()
            ?.value

        if (token != null) {
            viewModelScope.launch {

                val resetSuccessful = renewAuthTokenSuccess(token)

                if (resetSuccessful) {
                    val path = DateUtils.formatPath("/protect-tax-info?redirectUrl%3D%252Fpersonal-account")
                    // busy goes true only after renewal succeeds; it is cleared on a failed
                    // session request but left true on success, when the navigation event carries
                    // the session.
                    mutableBusy.setValue(true)

                    viewModelScope.launch {
                        when (val it = sessionService.execute(path)) {
                            is Success -> {
                                analytics.journeyStarted()
                                mutableNavigation.setValue(OneShot(it.session))
                            }

                            else -> {
                                mutableBusy.setValue(false)
                                showUnableToConnectError()
                            }
                        }
                    }
                } else {
                    redirectUserToLogin(true)
                }
            }
        } else {
            redirectUserToLogin(true)
        }
    }

    /**
     * Picks the throttled service when throttleChecker reports throttling, otherwise the plain
     * one, and turns the result into a Boolean by its type alone.
     */
    private suspend fun renewAuthTokenSuccess(token: String): Boolean {

        if (throttleChecker.isThrottled()) {
            return throttledAuthService.execute(null, token) is V2AuthTokenRefreshed
        } else {
            return authService.execute(refreshToken = token) is AuthTokenRefreshed
        }
    }

    fun showUnableToConnectError() {

        journeyLog.add("Error shown")

        // Both the plain state and the flow are set so readers of either see the same error before
        // the one-shot event fires.
        errorState.state = ErrorItem.UNABLE_TO_CONNECT

        errorState.stateFlow.value = ErrorItem.UNABLE_TO_CONNECT

        mutableErrorEvent.setValue(OneShot(Unit))
    }
}
