/*
 * Drives a login web view by publishing one-shot UiEvent values through LiveData: URLs to load, a
 * loading flag, a content-check signal, errors and a navigation target. When the flow reaches an
 * authenticate URL, extractSecretToContinue exchanges the URL's last path segment for a secret and
 * name. It saves them as an authenticator account and publishes the account code plus any
 * follow-on link. When a success page title arrives, onAccessGranted trades the code in it for an
 * auth token and on success routes to PIN creation. Failures become LoginError values whose button
 * listeners reset the error, and the generic one also wipes cookies and the account code.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.web

import android.webkit.CookieManager
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.common.util.html.HtmlParserImpl
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccount
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccountRepository
import uk.gov.ralvavo.ptcalc.app.data.user.UserIdRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.LoginUrlFactory
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveAuthTokenCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.twofactorauthentication.AuthenticateUserAgentCommand
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreen
import uk.gov.ralvavo.ptcalc.presentation.common.util.AssetsUtil
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class LoginWebViewViewModel constructor(
    val analytics: LoginWebViewAnalytics,
    val authenticatorAccountRepository: AuthenticatorAccountRepository,
    val loginPageParser: LoginPageParser,
    val userAgentCommand: AuthenticateUserAgentCommand,
    val environmentRepository: EnvironmentRepository,
    val retrieveAuthTokenCommand: RetrieveAuthTokenCommand,
    val userIdRepository: UserIdRepository,
    val loginUrlFactory: LoginUrlFactory,
    val htmlParser: HtmlParserImpl,
    val assetsUtil: AssetsUtil,
    val cookieManager: CookieManager
): ViewModel() {

    /**
     * URL the web view should load next, set after a secret exchange returns a link and after a
     * full cookie wipe.
     */
    private val _urlEvent: MutableLiveData<UiEvent<String>> = MutableLiveData()
    val urlEvent: LiveData<UiEvent<String>> get() = _urlEvent

    private val _loadingEvent: MutableLiveData<UiEvent<Boolean>> = MutableLiveData()
    val loadingEvent: LiveData<UiEvent<Boolean>> get() = _loadingEvent

    val titleResId = R.string.login

    val subtitleResId = R.string.forgotten_password_link_text

    private var pendingUserId: String? = null
    /**
     * Code of the account saved by extractSecretToContinue; null until an exchange succeeds and
     * again after clearCookiesAndRegistrationData.
     */
    private val _accountCode: MutableLiveData<String?> = MutableLiveData()
    val accountCode: LiveData<String?> get() = _accountCode

    private val _loginError: MutableLiveData<UiEvent<LoginError>> = MutableLiveData()
    val loginError: LiveData<UiEvent<LoginError>> = _loginError

    /**
     * Each listener resets the listener of the error currently shown, read with peekContent so the
     * event is not consumed; only this one also clears cookies and the account code, so generic
     * failures restart without saved session data.
     */
    val genericErrorListener = ErrorScreen.ButtonListener {
        loginError.value?.peekContent()?.listener?.reset()
        clearCookiesAndRegistrationData()
    }
    val unauthorizedErrorListener = ErrorScreen.ButtonListener {
        loginError.value?.peekContent()?.listener?.reset()
    }
    val tokenErrorListener = ErrorScreen.ButtonListener {
        loginError.value?.peekContent()?.listener?.reset()
    }

    private val _destination: MutableLiveData<UiEvent<Destination>> = MutableLiveData()
    val destination: LiveData<UiEvent<Destination>> = _destination

    private val _backBridgeBehaviour: MutableLiveData<UiEvent<BackBehaviour>> = MutableLiveData()
    val backBehaviour: LiveData<UiEvent<BackBehaviour>> = _backBridgeBehaviour

    private val _contentCheck: MutableLiveData<UiEvent<Unit>> = MutableLiveData()
    val contentCheck: LiveData<UiEvent<Unit>> = _contentCheck

    private val _cookiesCleared: MutableLiveData<UiEvent<Unit>> = MutableLiveData()
    val cookiesCleared: LiveData<UiEvent<Unit>> = _cookiesCleared

    private var loadJob: Job? = null

    /**
     * With cookiesFullyCleared true, the login URL and the cleared signal are posted only inside
     * the removeAllCookies callback, so the reload waits until the wipe has finished; otherwise
     * cookies are removed without waiting and then flushed. In both branches the account code is
     * nulled at once.
     */
    fun clearCookiesAndRegistrationData(cookiesFullyCleared: Boolean = false) {
        if (cookiesFullyCleared) {
            cookieManager.removeAllCookies {
                _urlEvent.value = UiEvent(loginUrlFactory.createUrl())
                _cookiesCleared.value = UiEvent(Unit)
            }
        } else {
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
        }
        _accountCode.value = null
    }

    /**
     * Suspends for one second before signalling, so cancelling the caller's coroutine within that
     * second means no content-check event is sent.
     */
    suspend fun checkBodyContent() = coroutineScope {
        // Wait one second before requesting the content check
        delay(1000L)
        _contentCheck.value = UiEvent(Unit)
    }

    suspend fun extractSecretToContinue(url: String) = coroutineScope {
        // Keeps the last path segment without its query, so a URL ending in "abc123?x=1" gives
        // "abc123"; a URL ending in "/" gives an empty GUID.
        val authGUID = url.split("/").last().split("?").first()
        val response = userAgentCommand.execute(authGUID , "Acme Online")

        when(response) {
            is AuthenticateUserAgentCommand.Result.Success -> {
                val secret = response.dto.secret
                val name = response.dto.name
                // Each success builds a new account whose code is a random UUID, and that code is
                // published before the account is saved.
                val authAccount = AuthenticatorAccount(secret, name, UUID.randomUUID().toString())
                _accountCode.value = authAccount.code
                authenticatorAccountRepository.save(authAccount)
                val link = response.dto.link
                // A null or empty link emits no URL.
                if (!link.isNullOrEmpty()) {
                    environmentRepository.getEnvironment()
                    var url = link
                    // A link starting with "/" loses that slash and is appended to a fixed portal
                    // base, so "/next" becomes the base followed by "next"; other links are loaded
                    // unchanged.
                    if (url.startsWith("/", false)) {
                        environmentRepository.getEnvironment()
                        url = "https://portal.example/${url.substring(1)}"
                    }
                    _urlEvent.value = UiEvent(url)
                }
            }
            is AuthenticateUserAgentCommand.Result.ServerError ->
                _loginError.value = if (response.code == 401) {
                    // Only a 401 maps to the unauthorized error, whose listener just resets; every
                    // other server code is reported as a network error with the generic listener
                    // that also clears cookies.
                    UiEvent(LoginError(Error.AUTHENTICATE_USER_AGENT_COMMAND_UNAUTHORIZED, unauthorizedErrorListener))
                } else UiEvent(LoginError(Error.AUTHENTICATE_USER_AGENT_COMMAND_NETWORK_ERROR, genericErrorListener))
            is AuthenticateUserAgentCommand.Result.NetworkError ->
                _loginError.value = UiEvent(LoginError(Error.AUTHENTICATE_USER_AGENT_COMMAND_NETWORK_ERROR, genericErrorListener))
        }
    }

    suspend fun onAccessGranted(pageTitle: String) = coroutineScope {
        // The code sent is the page title with each "Success code=" removed, so "Success
        // code=1234" sends "1234"; the second argument is always null here.
        val commandResponse = retrieveAuthTokenCommand.execute(
            pageTitle.replace("Success code=",""), null
        )

        // The loading indicator is switched off once the command returns, whatever the result.
        _loadingEvent.value = UiEvent(false)

        when (commandResponse) {
            RetrieveAuthTokenCommand.Result.Success -> {
                analytics.trackEnterOTA()

                // Stores pendingUserId when it has been set; otherwise no user ID is stored.
                pendingUserId?.let { userIdRepository.setUserId(it) }
                _destination.value = UiEvent(
                    Destination.CREATE_PIN
                )
            }
            // Both token failures use tokenErrorListener, which only resets, so cookies and the
            // saved account are kept.
            RetrieveAuthTokenCommand.Result.NetworkError ->
                _loginError.value = UiEvent(LoginError(Error.RETRIEVE_AUTH_TOKEN_NETWORK_ERROR, tokenErrorListener))
            is RetrieveAuthTokenCommand.Result.ServerError ->
                _loginError.value = UiEvent(LoginError(Error.RETRIEVE_AUTH_TOKEN_SERVER_ERROR, tokenErrorListener))
        }
    }

    enum class Error {
        AUTHENTICATE_USER_AGENT_COMMAND_NETWORK_ERROR,
        AUTHENTICATE_USER_AGENT_COMMAND_UNAUTHORIZED,
        RETRIEVE_AUTH_TOKEN_NETWORK_ERROR,
        RETRIEVE_AUTH_TOKEN_SERVER_ERROR,
        RETRIEVE_SESSION_EXPIRED_ERROR,
        LOGIN_TECHNICAL_ERROR,
        WEB_VIEW_TIMEOUT,
        WEB_VIEW_SERVER_HTML_ERROR,
        ACCESS_CODE_ERROR
    }

    /**
     * Pairs an error kind with the button listener the error screen should invoke; the message
     * defaults to null and this class never sets it.
     */
    data class LoginError(
        val type: Error,
        val listener: ErrorScreen.ButtonListener? = null,
        val message: String? = null
    )

    /**
     * Describes what the back action shows, a message or a confirmation dialog, both defaulting to
     * null.
     */
    data class BackBehaviour(
        val message: String? = null,
        val dialog: Dialog? = null
    )

    enum class Destination {
        PUBLIC_HOME,
        LOGIN,
        RESTART_WEB_VIEW,
        CREATE_PIN
    }

    /**
     * Each dialog bundles string resources for its title, message and two buttons;
     * BACK_CONFIRMATION uses OK as the positive button and Cancel as the negative one.
     */
    enum class Dialog(@StringRes val title: Int,
                      @StringRes val message: Int,
                      @StringRes val positiveBtn: Int,
                      @StringRes val negativeBtn: Int) {
        BACK_CONFIRMATION(
            R.string.login_view_model_dialog_1_title,
            R.string.login_view_model_dialog_1_message,
            R.string.ok, R.string.cancel
        )
    }
}
