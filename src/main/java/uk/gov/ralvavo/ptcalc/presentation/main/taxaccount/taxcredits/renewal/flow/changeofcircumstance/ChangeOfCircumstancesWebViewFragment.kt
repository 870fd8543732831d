/*
 * Hosts the tax-credits change-of-circumstances web flow in a WebView and turns the view model's
 * one-shot UiEvent streams into dialogs, page loads and activity exit. On startup it either
 * reloads a stored session id or starts a new session. Once the view model emits a start URL, the
 * first web client is replaced by CocPageWebClient, which hides page controls by script after
 * every page the view model doesn't claim as a redirect. The action button, back presses and
 * sign-in pages all lead to finishing or cancelling. Listeners passed at construction hear attach
 * and detach.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentLinkedQueue
import uk.gov.ralvavo.ptcalc.R
import mainthread.MainThreadRunner
import uk.gov.ralvavo.ptcalc.databinding.FragmentChangeOfCircumstancesBinding
import errorscreen.ErrorScreenFactory
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.BaseWebBrowserFragment
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class ChangeOfCircumstancesWebViewFragment : BaseWebBrowserFragment() {

    /**
     * Set in injectDependencies; read by the lazy viewModel delegate.
     */
    lateinit var viewModelFactory: ChangeOfCircumstancesViewModelFactory

    lateinit var errorScreenFactory: ErrorScreenFactory

    /**
     * Created on first access, so injectDependencies must already have set viewModelFactory, or
     * the lateinit read throws.
     */
    val viewModel: ChangeOfCircumstancesViewModel by viewModels { viewModelFactory }

    private lateinit var binding: FragmentChangeOfCircumstancesBinding
    /**
     * A single dialog shared by the loading and redirect states; it is dismissed when an error
     * arrives, when loading turns false, or when the view is destroyed.
     */
    private lateinit var progressDialog: ProgressDialog

    /*
     * Fragment Lifecycle
     */

    override fun injectDependencies() {
        // Fills the base-class collaborators and this fragment's factories from the component; the
        // view model factory receives its repositories, parser, session command and analytics
        // here.
        component {
            upNavigator = it.navigator.get()
            mainThreadRunner = MainThreadRunner()
            pdfDownloader = it.createWebViewDownloader()
            webViewManager = it.webViewManager.get()
            networkMonitor = it.environmentRepository.get()
            userAgent = it.userAgent.get()
            errorScreenFactory = it.createErrorScreenFactory()

            viewModelFactory = ChangeOfCircumstancesViewModelFactory(
                renewalFlowRepository = it.taxCreditsRenewalFlowRepository,
                renewalModelDataRepository = it.taxCreditsModelDataRepository,
                userRepository = it.userRepository,
                pageParser = it.changeOfCircumstancesPageParser,
                sessionCommand = it.ssoSessionCommand,
                analytics = it.changeOfCircumstancesAnalytics
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate<FragmentChangeOfCircumstancesBinding>(
            inflater,
            R.layout.fragment_change_of_circumstances,
            container,
            false
        )

        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.analytics.trackScreenView()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        progressDialog.dismiss()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The orientation is locked here and again in onStart, and released in onStop, so the lock
        // holds whenever the screen is visible.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        supportActionBar.title = getScreenTitle()
        progressDialog = ProgressDialog(requireActivity())
        progressDialog.setCancelable(false)

        // This first client is used only until startUrl fires; it watches for expired sessions and
        // the sign-in page while the session is set up.
        getWebView().webViewClient = object : WebBrowserClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A true result lets the view model claim the navigation, so the WebView does not
                // load that URL itself.
                return viewModel.handleMakeMoreChanges(url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                val title = view.title
                // On an expired session, the error event carries the view model's retryUrl, and
                // the error observer dismisses the progress dialog.
                if (viewModel.changeOfCircumstancesPageParser.isSessionExpired(title)) {
                    viewModel.analytics.analyticsClient.track("tax credit renewal", "Retrying change of circumstance")
                    viewModel.mutableError.value = UiEvent(
                        ChangeOfCircumstancesViewModel.Error(
                            ChangeOfCircumstancesViewModel.ErrorType.SESSION_EXPIRED_ERROR,
                            viewModel.retryUrl
                        )
                    )
                }

                // Any URL containing /sign-in, for example one ending /sign-in?continue=x, cancels
                // the flow instead of showing the login page.
                if (url.isNotEmpty() && url.contains("/sign-in")) {
                    viewModel.cancel()
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // handleRedirect gets the first claim; only when it returns false does reaching
                // the renewals login URL count as finished, which hides the action button.
                val handledRedirect = viewModel.handleRedirect(url, view.title)

                if (!handledRedirect) {
                    if (url.contains("/tax-credits-service/renewals/login")) {
                        viewModel.mutableFinished.value = UiEvent(Unit)
                    }
                }
            }

            override fun onUrlChanged(url: String) {
                // Keeps the address bar in step with each navigation.
                binding.webBrowser.setAddressBarUrl(url)
            }
        }

        // With both ids present, the stored session id is posted and the sessionIdEvent observer
        // loads it as a URL; otherwise the dialog is shown before startSession runs.
        if (viewModel.sessionId != null && viewModel.renewalFlowId != null) {
            viewModel.mutableSessionIdEvent.value = UiEvent(viewModel.sessionId!!)
        } else {
            viewModel.mutableRedirecting.value = UiEvent(false)
            viewModel.mutableLoading.value = UiEvent(true)

            viewModel.analytics.analyticsClient.track("tax credit renewal", "Starting session")
            viewModel.startSession()
        }

        // Records the exit, then sets DONE, whose observer finishes the hosting activity.
        binding.actionButton.setOnClickListener {
            viewModel.analytics.trackExit()
            viewModel.mutableDestination.value = UiEvent(ChangeOfCircumstancesViewModel.Destination.DONE)
        }

        viewModel.redirecting.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                // Only true shows the dialog; dismissal is left to the loading and error
                // observers.
                if (it)
                    showRedirectProgressDialog()
            }
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                if (it) {
                    showLoadingProgressDialog()
                } else {
                    progressDialog.dismiss()
                }
            }
        })

        viewModel.error.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                progressDialog.dismiss()
            }
        })

        // The action button is revealed and the client switched before loading, so the start page
        // and every later page pass through CocPageWebClient.
        viewModel.startUrl.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                binding.actionButton.visibility = View.VISIBLE
                getWebView().webViewClient = CocPageWebClient()
                getWebView().loadUrl(it)
            }
        })

        // Loads whatever string is posted: a session URL at startup, or a javascript: URL from
        // CocPageWebClient that runs in the current page.
        viewModel.sessionIdEvent.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                getWebView().loadUrl(it)
            }
        })

        viewModel.destination.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                requireActivity().finish()
            }
        })

        viewModel.finished.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                // Hides the exit button once the login URL marks the flow as finished.
                binding.actionButton.visibility = View.GONE
            }
        })
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onStart() {
        super.onStart()

        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    override fun onStop() {
        // Releases the lock before super so that the next screen is free to rotate.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        super.onStop()
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed here, and the view model decides how the flow closes.
        viewModel.cancel()
        return true
    }

    override fun handleBackPress(): Boolean {
        viewModel.cancel()
        return true
    }

    override fun getWebView(): WebView = binding.webBrowser.webView

    override fun showsActionBar(): Boolean = true

    /**
     * screenTitle is a string resource id resolved against this fragment's context.
     */
    fun getScreenTitle(): String = getString(viewModel.screenTitle)

    /*
     * Private
     */

    private fun showLoadingProgressDialog() {
        // Returns true for the back key's release, consuming it; with setCancelable(false), the
        // dialog stays up until an observer dismisses it.
        progressDialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }

        progressDialog.show()
    }

    private fun showRedirectProgressDialog() {
        // Uses the same key rule as the loading dialog; the two differ only in which observer
        // calls them.
        progressDialog.setOnKeyListener { _, keyCode, event ->
            // Disable back button
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }

        progressDialog.show()
    }

    // Once the page has loaded, asks for the finish, help and sign-out controls to be hidden
    private inner class CocPageWebClient : WebBrowserClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return viewModel.handleMakeMoreChanges(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            // When no redirect is claimed, the script travels through sessionIdEvent to the
            // observer's loadUrl, so it runs after every such page finishes.
            val handledRedirect = viewModel.handleRedirect(url, view.title)

            if (!handledRedirect) {
                viewModel.mutableSessionIdEvent.value = UiEvent(
                    "javascript:(function() {if (document.getElementById('finished-all-changes') !== null) document.getElementById('finished-all-changes').style.display='none';if (document.getElementById('get-help-action') !== null) document.getElementById('get-help-action').style.display='none';if (document.getElementById('logOutNavHref') !== null) document.getElementById('logOutNavHref').style.display='none';})()"
                )
            }
        }

        override fun onUrlChanged(url: String) {
            binding.webBrowser.setAddressBarUrl(url)
        }
    }

    /**
     * Filled by the companion builder right after construction; the queue also tolerates additions
     * made while it is being iterated.
     */
    private val listeners = ConcurrentLinkedQueue<Listener>()

    interface Listener {
        fun onAttach(fragment: ChangeOfCircumstancesWebViewFragment)
        fun onDetach(fragment: ChangeOfCircumstancesWebViewFragment)
    }

    /** The listeners are told when the screen comes (is attached) and goes (is detached). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super, so listeners see a fragment that is already attached.
        listeners.forEach { it.onAttach(this) }
    }

    override fun onDetach() {
        super.onDetach()
        listeners.forEach { it.onDetach(this) }
    }

    companion object {
        /** The screen with the listener its opener gives (Navigator's showChangeOfCircumstances). */
        fun buildChangeOfCircumstancesWebViewFragment(listener: Listener): ChangeOfCircumstancesWebViewFragment =
            ChangeOfCircumstancesWebViewFragment().apply { listeners.add(listener) }
    }
}
