package uk.gov.ralvavo.ptcalc.presentation.login.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import accesscodes.AccessCodesDelegate
import accesscodes.AccessCodesOverlayViewModel
import accesscodes.AccessCodesOverlayViewModel2
import accesscodes.AccessCodesViewModelFactory
import app.accesscodes.AccessCodesOverlayFactory
import app.events2.OneShot
import accesscodes.AccessCodesOverlayViewModel2.Overlay
import app.auth.AuthLoginBuilder
import app.browser.BackPressAction
import app.databinding.WebBrowserBinding3
import app.di.AppNavigator
import app.throttle.DialogFactory
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogResultListener
import javax.inject.Inject
import login.web.BackConfirmationDialog
import login.web.LoginErrorState
import login.web.LoginFlowViewModel
import login.web.LoginFlowViewModelFactory
import login.web.LoginWebViewBinding
import login.web.LoginWebViewViewModel
import login.web.LoginWebViewViewModelFactory
import androidx.fragment.app.viewModels
import analytics.AnalyticsTracker
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.BackButtonBehavior
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenViewModel
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.CreatePinFragment
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesManualEntryOverlayFragment

/**
 * The web sign-in (the navigator's "registration_webview"): the sign-in journey in the app's own web view, where
 * AppAuth's custom tab is not used. It opens the authorization request AppAuth would send (the environment's
 * authorize URL, the app's client and redirect URI) and, when the journey redirects to that URI, hands the answer
 * to StartActivity as AppAuth's browser does: action ACTION_RETURN_AUTH_CODE, which AuthViewModel.handleAuthToken
 * reads (the code exchanged for tokens, then PIN creation, or the sign-in error).
 */
@AndroidEntryPoint
class LoginWebViewFragment : Hilt_LoginWebViewFragment(), DialogResultListener {

    /** Builds the sign-in's authorization request. */
    @Inject
    lateinit var appAuth: AuthLoginBuilder

    /** Shows the public home when the user leaves the sign-in. */
    @Inject
    lateinit var navigator: AppNavigator

    /** Makes the access codes shown over the sign-in's multi-factor pages. */
    @Inject
    lateinit var accessCodesDelegate: AccessCodesDelegate

    /** In the activity's store, where the overlay screens find it. */
    val accessCodesViewModel: AccessCodesOverlayViewModel2 by activityViewModels { accessCodesDelegate }

    /** Makes the code entry's view model shown over the sign-in when no account is stored. */
    @Inject
    lateinit var manualEntryViewModelFactory: AccessCodesViewModelFactory

    /** The code entry's, in the activity's store, where its overlay finds it. */
    val manualEntryViewModel: AccessCodesOverlayViewModel by activityViewModels { manualEntryViewModelFactory }

    /** Takes the code chosen in the overlay's options, for the page's code field. */
    @Inject
    lateinit var clipboard: ClipboardServiceImpl

    lateinit var binding: WebBrowserBinding3

    /** Makes the sign-in's view model (the pages' events, the authenticator's key, the code's exchange). */
    @Inject
    lateinit var loginViewModelFactory: LoginWebViewViewModelFactory

    val loginViewModel: LoginWebViewViewModel by viewModels { loginViewModelFactory }

    /** The sign-in's view model, as the script callbacks name it. */
    val viewModel: LoginWebViewViewModel get() = loginViewModel

    /** Makes the stub sign-in's flow view model. */
    @Inject
    lateinit var loginFlowViewModelFactory: LoginFlowViewModelFactory

    val flowViewModel: LoginFlowViewModel by viewModels { loginFlowViewModelFactory }

    /** The page's web view with the loader that runs scripts in it. */
    @JvmField
    val loginBinding: Lazy<LoginWebViewBinding> = lazy { LoginWebViewBinding(getWebView(), webViewJsLoader) }

    /** Whether the page last loaded came without an error (the client clears it on one). */
    @JvmField
    var loadSucceeded = true

    /** The request the page was opened with: the answer must come back to its redirect URI with its state. */
    private lateinit var request: AuthorizationRequest

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_web_browser, container, false)
        return binding.root
    }

    override fun getWebView(): WebView = binding.browser.getWebView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no page history left, the browser's back goes to the activity's back (the confirmation below).
        binding.browser.setOnBackNotAvailableListener(BackPressAction(this, 1))
        val webView = getWebView()
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = SignInWebViewClient()
        accessCodesViewModel.overlay.observe(viewLifecycleOwner) { event ->
            ((event as OneShot).take() as Overlay?)?.let(::showOverlay)
        }
        // A code typed in the code entry is handed to the page as a chosen one is (copied below); its card goes back to
        // the codes.
        manualEntryViewModel.title.observe(viewLifecycleOwner) { event ->
            ((event as OneShot).take() as String?)?.let { code -> accessCodesViewModel.mutableCopyEvent.value = OneShot(code) }
        }
        manualEntryViewModel.syncStatus.observe(viewLifecycleOwner) { event ->
            if ((event as OneShot).take() != null) showAccessCodes()
        }
        // "Use this access code" in the overlay's options: the code, as the page takes it, copied (as the codes list does).
        accessCodesViewModel.copyEvent.observe(viewLifecycleOwner) { event ->
            ((event as OneShot).take() as String?)?.let { code ->
                clipboard.copyToClipboard(null, code)
                Snackbar.make(binding.root, R.string.general_copiedtoclipboard, Snackbar.LENGTH_LONG).show()
            }
        }
        observeSignIn()
        val savedRequest = savedInstanceState?.getString(KEY_REQUEST)
        if (savedRequest != null) {
            // The page itself comes back with the web view's saved state.
            request = AuthorizationRequest.jsonDeserialize(savedRequest)
        } else {
            request = appAuth.buildLoginRequest()
            webView.loadUrl(request.toUri().toString())
        }
    }

    /** The sign-in view model's events: pages and scripts to load, errors, where to go next, loading. */
    private fun observeSignIn() {
        val owner = viewLifecycleOwner
        loginViewModel.loginEvent.observe(owner) { event ->
            when (val value = (event as OneShot).take()) {
                is String -> getWebView().loadUrl(value)
                is LoginErrorState -> showError(value)
            }
        }
        loginViewModel.errorEvent.observe(owner) { event -> ((event as OneShot).take() as LoginErrorState?)?.let(::showError) }
        loginViewModel.navigationEvent.observe(owner) { event ->
            ((event as OneShot).take() as LoginWebViewViewModel.Destination?)?.let(::go)
        }
        loginViewModel.cookieEvent.observe(owner) { event ->
            ((event as OneShot).take() as LoginWebViewViewModel.Destination?)?.let(::go)
        }
        // Scripts for the page (the account kept from the authenticator's page comes this way too: nothing to load).
        loginViewModel.accessCodeEvent.observe(owner) { event -> ((event as OneShot).take() as? String)?.let(getWebView()::loadUrl) }
        loginViewModel.profileEvent.observe(owner) { event -> ((event as OneShot).take() as Boolean?)?.let(::setLoading) }
        loginViewModel.mutableContentCheck.observe(owner) { event ->
            if ((event as OneShot).take() != null) checkBodyContent()
        }
    }

    /** A page whose body has no text is the service's unknown failure. */
    private fun checkBodyContent() {
        val webView = getWebView()
        val url = webView.url
        webView.evaluateJavascript("(function() { return document.body.innerText })()") { text ->
            if (text == null || text.isEmpty() || text == "null" || text == "\"\"") {
                AnalyticsTracker.trackEvent(loginViewModel.analyticsClients.eventAnalyticsClient, "errors", "unknown failure", url)
                loginViewModel.mutableErrorEvent.value =
                    OneShot(LoginErrorState(LoginWebViewViewModel.Error.WEB_VIEW_SERVER_HTML_ERROR, null, null, 2))
            }
        }
    }

    /** After a page: one that failed to load gives way to the sign-in's error, which starts it again. */
    fun onPageFinishedUpdate() {
        if (!loadSucceeded) {
            loadSucceeded = true
            loginViewModel.mutableErrorEvent.value =
                OneShot(LoginErrorState(LoginWebViewViewModel.Error.WEB_VIEW_TIMEOUT, loginViewModel.onRestart, null, 4))
        }
    }

    /** The sign-in's error screen: its message where the error has one, its action on the button (and back). */
    private fun showError(state: LoginErrorState) {
        val model = ErrorScreenViewModel(
            R.drawable.ic_maintenance,
            getString(uk.gov.ralvavo.ptcalc.common.R.string.sign_in_error_title),
            state.message ?: getString(uk.gov.ralvavo.ptcalc.common.R.string.error_somethingwentwrong),
            null, null, null,
            getString(uk.gov.ralvavo.ptcalc.common.R.string.general_try_again_button),
            null, null, false, null, null, state.error.name, null,
            BackButtonBehavior.PERFORM_PRIMARY_ACTION, false, null, true
        )
        // The error closes before its action, which the sign-in (under it) carries out.
        navigator.showErrorScreen(parentFragmentManager, model, state.action, null)
    }

    /** Where the sign-in goes: the public home, the sign-in again, the page reloaded, or the PIN made. */
    private fun go(destination: LoginWebViewViewModel.Destination) {
        when (destination) {
            LoginWebViewViewModel.Destination.PUBLIC_HOME -> leave()
            LoginWebViewViewModel.Destination.LOGIN -> navigator.showSignInBrowser(parentFragmentManager)
            LoginWebViewViewModel.Destination.RESTART_WEB_VIEW -> getWebView().loadUrl(request.toUri().toString())
            LoginWebViewViewModel.Destination.CREATE_PIN -> {
                navigator.showPublicHome(parentFragmentManager)
                AppNavigator.commitFragment(navigator, parentFragmentManager, CreatePinFragment(), "create_pin", false, 0, 56)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::request.isInitialized) {
            outState.putString(KEY_REQUEST, request.jsonSerializeString())
        }
        // A fragment kept on the back stack has no view (its web view is destroyed).
        if (view != null) {
            getWebView().saveState(outState)
        }
    }

    override fun onInitialScreenView() {}

    /**
     * Back closes the access codes over the page (their close icon comes here too: the activity's up reaches this screen
     * first), then steps through the pages, then asks before the sign-in is left.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.findFragmentById(R.id.access_codes_overlay_fragment_container) != null) {
            accessCodesViewModel.overlayState = Overlay.NONE
            showOverlay(Overlay.NONE)
            // The page's toolbar is the action bar again (the overlay's stood in for it).
            toolbar?.let { baseActivity.setSupportActionBar(it) }
            return true
        }
        val webView = getWebView()
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            val dialog = DialogFactory.create(BackConfirmationDialog.BACK_CONFIRMATION.state, requireContext())
            @Suppress("DEPRECATION")
            dialog.setTargetFragment(this, 0)
            dialog.show(parentFragmentManager, "back_confirmation")
        }
        return true
    }

    override fun navigateUp(): Boolean = onBackPressed()

    /** The confirmation's "yes" is its negative button. */
    override fun onNegativeClicked(id: Int) {
        if (id == BackConfirmationDialog.BACK_CONFIRMATION.state.dialogId) {
            leave()
        }
    }

    override fun onPositiveClicked(id: Int) {}

    override fun onOptionSelected(id: Int) {}

    /**
     * The journey's answer at the redirect URI, checked as AppAuth checks it: the server's error, a state other
     * than the request's, else the authorization code.
     */
    private fun onSignInAnswer(uri: Uri) {
        val answer = when {
            uri.getQueryParameter("error") != null -> AuthorizationException.fromOAuthRedirect(uri).toIntent()
            uri.getQueryParameter("state") != request.state ->
                AuthorizationException.AuthorizationRequestErrors.STATE_MISMATCH.toIntent()
            else -> AuthorizationResponse.Builder(request).fromUri(uri).build().toIntent()
        }
        startActivity(Intent(requireContext(), StartActivity::class.java).setAction(ACTION_RETURN_AUTH_CODE).putExtras(answer))
        leave()
    }

    /**
     * The access codes over the page: the stored accounts' codes on the code challenge, the same list (without its
     * manual entry card) on the authenticator's registration; the code entry where no account is stored or its card
     * was chosen; none elsewhere.
     */
    private fun showOverlay(overlay: Overlay) {
        val container = R.id.access_codes_overlay_fragment_container
        val transaction = childFragmentManager.beginTransaction()
        when (overlay) {
            Overlay.ACCESS_CODES, Overlay.REGISTRATION ->
                transaction.replace(container, AccessCodesOverlayFactory.newInstance(overlay == Overlay.REGISTRATION, true, false))
            Overlay.MANUAL_ENTRY -> transaction.replace(container, AccessCodesManualEntryOverlayFragment())
            else -> childFragmentManager.findFragmentById(container)?.let(transaction::remove)
        }
        transaction.commit()
    }

    private fun showAccessCodes() {
        accessCodesViewModel.overlayState = Overlay.ACCESS_CODES
        accessCodesViewModel.mutableOverlay.value = OneShot(Overlay.ACCESS_CODES)
    }

    /** Back to the screen that opened the sign-in where it asked for that, else to the public home. */
    private fun leave() {
        if (arguments?.getBoolean(ARG_SHOULD_NAVIGATE_BACK) == true) {
            parentFragmentManager.popBackStack()
        } else {
            navigator.showPublicHome(parentFragmentManager)
        }
    }

    /**
     * The first commit's sign-in client (the page's title, cookies, errors, the authenticator's pages and the access
     * codes over them) that also catches the journey's answer at the request's redirect URI.
     */
    private inner class SignInWebViewClient : LoginWebViewClient(this@LoginWebViewFragment) {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            if (!url.startsWith(request.redirectUri.toString())) {
                return super.shouldOverrideUrlLoading(webView, url)
            }
            onSignInAnswer(Uri.parse(url))
            return true
        }
    }

    companion object {
        const val ARG_SHOULD_NAVIGATE_BACK = "arg_should_navigate_back"
        private const val ACTION_RETURN_AUTH_CODE = "ACTION_RETURN_AUTH_CODE"
        private const val KEY_REQUEST = "login_request"
    }
}
