/*
 * Runs identity verification inside a web browser fragment. The view model decides which URLs to
 * intercept, what to load next, and when to navigate, show a message or report an error.
 * Dependencies are set in injectDependencies before the viewModels delegate first reads the
 * factory. onViewCreated installs a custom WebViewClient, locks orientation, builds two
 * non-cancelable progress dialogs and maps each view model LiveData to a UI action. onDestroyView
 * undoes the orientation lock and dismisses both dialogs. All exits go through navigateTo, which
 * clears the whole task.
 */
package uk.gov.ralvavo.ptcalc.presentation.accountverification.identityverification

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.GoogleAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.threadqueue.UiThreadQueue
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenFactory
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.BaseWebBrowserFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.SimpleWebBrowserFragment

class IdentityVerificationFragment : SimpleWebBrowserFragment() {

    lateinit var errorScreenFactory: ErrorScreenFactory
    lateinit var viewModelFactory: IdentityVerificationViewModelFactory
    private val viewModel: IdentityVerificationViewModel by viewModels { viewModelFactory }
    private lateinit var sessionProgressDialog: ProgressDialog
    private lateinit var journeyIdProgressDialog: ProgressDialog

    /**
     * Fills the fields inherited from the browser base classes and builds the factory from the
     * component's providers.
     */
    override fun injectDependencies() {
        val component = App.from(requireActivity()).component

        navigator = component.navigator.get()
        uiThreadQueue = UiThreadQueue()
        webViewDownloader = component.createWebViewDownloader()
        webViewManager = component.webViewManager.get()
        environmentRepository = component.environmentRepository.get()
        userAgent = component.userAgent.get()

        errorScreenFactory = component.createErrorScreenFactory()
        viewModelFactory = IdentityVerificationViewModelFactory(
            component.analyticsClient,
            component.identityVerificationService,
            component.journeyErrorRepository,
            component.sessionRepository,
            component.userRepository,
            component.identityVerificationSession,
            component.userActivityMonitor,
            component.stringProvider,
            component.environmentRepository
        )
    }

    /**
     * Back navigation inside the browser is turned off for this journey.
     */
    override fun isBackNavigationEnabled() = false

    /**
     * This reverses the orientation lock applied in onViewCreated. The dialogs are dismissed so
     * they do not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        sessionProgressDialog.dismiss()
        journeyIdProgressDialog.dismiss()
    }

    /**
     * The cast throws ClassCastException if the component supplies an AnalyticsClient that is not
     * a GoogleAnalyticsClient.
     */
    override fun onInitialScreenView() {
        (viewModel.analytics.analyticsClient as GoogleAnalyticsClient).sendScreenView(IDENTITY_VERIFICATION_SCREEN_NAME)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleController.setTitle(viewModel.titleResId)
        // Orientation stays locked from here until onDestroyView.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED

        /* Replace the default Web client with our own that allows for redirect interceptions. */
        binding.webBrowser.webView.webViewClient = object : BaseWebBrowserFragment.WebBrowserClient() {

            override fun onUrlChanged(url: String) {
                binding.webBrowser.setAddressBarUrl(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val title = view.title
                viewModel.onPageFinished(title)
            }

            // The view model is asked first. When it returns true, the load is treated as
            // intercepted and the base client is not called, because || short-circuits.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return viewModel.shouldOverrideUrlLoading(url) ||
                        super.shouldOverrideUrlLoading(view, url)
            }
        }

        val message = getString(R.string.identity_verification_session_starting_progress)
        // Non-cancelable, so the user cannot dismiss it while a session is starting. Only the
        // loading LiveData hides it.
        sessionProgressDialog = ProgressDialog(requireActivity()).apply {
            setMessage(message)
            setCancelable(false)
        }

        val message2 = getString(R.string.identity_verification_retrieve_journey_progress)
        journeyIdProgressDialog = ProgressDialog(requireActivity()).apply {
            setMessage(message2)
            setCancelable(false)
        }

        // Each URL emitted by the view model is loaded into the browser.
        viewModel.navigationUrl.observe(viewLifecycleOwner, Observer { url ->
            binding.webBrowser.loadAddressBarUrl(url, null)
        })

        viewModel.destinationEvent.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { destination ->
                handleDestination(destination)
            }
        })

        viewModel.messageEvent.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        })

        // hide is used instead of dismiss, so the same dialog can be shown again on the next
        // loading change.
        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) {
                sessionProgressDialog.show()
            } else {
                sessionProgressDialog.hide()
            }
        })

        // This works like the session dialog but follows errorCodeLoading, the loading state of
        // the journey ID lookup.
        viewModel.errorCodeLoading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) {
                journeyIdProgressDialog.show()
            } else {
                journeyIdProgressDialog.hide()
            }
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                displayError(it)
            }
        })

        // A restart event only stops the current page load. What loads next comes from
        // navigationUrl.
        viewModel.restartEvent.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                binding.webBrowser.webView.stopLoading()
            }
        })
    }

    private fun handleDestination(destination: IdentityVerificationViewModel.Destination) {
        when (destination) {
            // ACCOUNT_VERIFICATION is the only destination, so this always navigates to the
            // account verification screen.
            IdentityVerificationViewModel.Destination.ACCOUNT_VERIFICATION -> navigateTo(navigator.toAccountVerification)
        }
    }

    private fun navigateTo(intent: Intent) {
        startActivity(intent)
        // finishAffinity closes every activity in this task, so Back from the new screen cannot
        // return to the verification flow.
        requireActivity().finishAffinity()
    }

    private fun displayError(error: IdentityVerificationViewModel.IvError) {
        // Errors take the same path as a destination, using an intent built by ErrorScreenFactory
        // for the given IvError.
        navigateTo(errorScreenFactory.newInstance(error))
    }

    companion object {
        /**
         * This name is sent once through onInitialScreenView.
         */
        const val IDENTITY_VERIFICATION_SCREEN_NAME = "gg idv"
    }
}
