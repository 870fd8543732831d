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
import app.browser.BrowserWebViewClient
import app.databinding.WebBrowserBinding3
import app.di.AppNavigator
import app.throttle.DialogFactory
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogResultListener
import javax.inject.Inject
import login.web.BackConfirmationDialog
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
        val savedRequest = savedInstanceState?.getString(KEY_REQUEST)
        if (savedRequest != null) {
            // The page itself comes back with the web view's saved state.
            request = AuthorizationRequest.jsonDeserialize(savedRequest)
        } else {
            request = appAuth.buildLoginRequest()
            webView.loadUrl(request.toUri().toString())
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

    /** The browser screens' client (loading, page banners, downloads) that also catches the redirect URI. */
    private inner class SignInWebViewClient : BrowserWebViewClient(this@LoginWebViewFragment) {
        /** The browser's address bar shows the page's address (as the first commit's LoginWebViewClient.onUrlChanged). */
        override fun onUrlStarted(url: String) = binding.browser.setAddressBarUrl(url)

        /** The authenticator's registration page shows the codes to confirm with (once per change). */
        override fun onPageFinished(webView: WebView, url: String) {
            super.onPageFinished(webView, url)
            if (webView.title != null && url.contains("/multi-factor/validate-totp/ayp/tbf") &&
                accessCodesViewModel.overlayState != Overlay.REGISTRATION
            ) {
                accessCodesViewModel.overlayState = Overlay.REGISTRATION
                accessCodesViewModel.mutableOverlay.value = OneShot(Overlay.REGISTRATION)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            // The overlay follows every requested page (LoginWebViewClient's trigger).
            accessCodesViewModel.updateOverlay(url, false)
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
