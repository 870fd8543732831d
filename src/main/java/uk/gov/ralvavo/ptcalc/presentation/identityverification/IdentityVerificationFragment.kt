/*
 * Runs the identity verification journey inside a WebView and turns the view model's LiveData into
 * screen actions. onViewCreated installs the WebView client, builds two progress dialogs and then
 * observes the view model. URLs are loaded and remembered, and destination events either mark the
 * journey complete on the previous back-stack entry and pop, or start login. Boolean streams show
 * or hide the dialogs, and error events become an error screen that is logged and navigated to.
 * The remembered URL goes back to the view model in onSaveInstanceState, and the orientation lock
 * set in onResume is released with the dialogs in onDestroyView.
 */
package uk.gov.ralvavo.ptcalc.presentation.identityverification

import android.app.ProgressDialog
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LOCKED
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.identityverification.IdentityVerificationToErrorAction
import app.identityverification.IdentityVerificationViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.R.drawable
import uk.gov.ralvavo.ptcalc.common.R
import app.util3.AppHelper
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.BackButtonBehavior
import errorscreen.ErrorScreenFactory
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenViewModel
import app.identityverification.IdentityVerificationErrorConfig
import uk.gov.ralvavo.ptcalc.presentation.identityverification.IdentityVerificationViewModel.ErrorType.*

@AndroidEntryPoint
class IdentityVerificationFragment : Hilt_IdentityVerificationFragment() {

    /**
     * Determines if back navigation should be blocked.
     *
     * @return `true` if blocked, `false` otherwise.
     */
    override fun hasNavigationHistory(): Boolean {
        // Always false, whatever the state of the WebView or the back stack.
        return false
    }

    /**
     * Handles back navigation the same way as [onBackPressed].
     */
    override fun onUpPressedOverride(): Boolean {
        return onBackPressed()
    }

    /**
     * Lazily initialized [IdentityVerificationViewModel] for this fragment.
     */
    val viewModel: IdentityVerificationViewModel by viewModels {
        // The factory lambda runs only on first access to viewModel, so it reads viewModelFactory
        // after Hilt injection; touching viewModel before injection would throw for the
        // uninitialized lateinit field.
        viewModelFactory
    }

    /**
     * Injected factory for creating [IdentityVerificationViewModel] instances.
     */
    @Inject lateinit var viewModelFactory: IdentityVerificationViewModelFactory

    /**
     * Injected factory for creating [ErrorScreenViewModel] instances.
     */
    @Inject lateinit var errorScreenFactory: ErrorScreenFactory

    /**
     * Progress dialog shown during session start.
     */
    private lateinit var sessionProgressDialog: ProgressDialog

    /**
     * Progress dialog shown during journey ID retrieval.
     */
    private lateinit var journeyIdProgressDialog: ProgressDialog

    /**
     * Called when the view is being destroyed.
     * Resets orientation and dismisses dialogs.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Undoes the SCREEN_ORIENTATION_LOCKED set in onResume; since nothing unlocks it in
        // onPause, the lock lasts until the view is destroyed.
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED

        // Both dialogs are assigned in onViewCreated, so they exist here; dismissing them stops
        // their windows outliving this view.
        sessionProgressDialog.dismiss()
        journeyIdProgressDialog.dismiss()
    }

    /**
     * Handles the screen view event for initial screen.
     */
    override fun onInitialScreenView() {
        viewModel.analytics.screenTracker.logScreen("gg idv")
    }

    /**
     * Overrides back navigation.
     */
    override fun onBackPressed(): Boolean {
        // goBackIfPossible is tried first, and only when it returns false is the whole task moved
        // to the background, so the activity is hidden rather than finished. The result is true
        // when either call reports success.
        return goBackIfPossible() || requireActivity().moveTaskToBack(true)
    }

    /**
     * Lifecycle callback when the fragment resumes.
     * Locks the screen orientation to its current rotation.
     */
    override fun onResume() {
        super.onResume()
        // LOCKED fixes the orientation at the current rotation, so turning the device does not
        // rotate the screen while the journey runs.
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_LOCKED
    }

    /**
     * Saves the current identity verification URL for recovery,
     * or clears the stored verification state when there is none.
     *
     * @param outState The bundle to save the instance state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // url is the fragment's property written by the url observer in onViewCreated; null means
        // no page was accepted, so the view model's stored verification state is cleared instead.
        url?.let {
            viewModel.setInitialIdentityVerificationUrl(it)
        } ?: viewModel.clearIdentityVerification()
    }

    /**
     * Initializes UI components and observes LiveData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before any observer can call loadUrl, so the first page already goes through
        // IdentityVerificationWebViewClient, which is given this fragment.
        binding.browser.webView.webViewClient = IdentityVerificationWebViewClient(this)

        // Both dialogs must be assigned before the observers below fire, because those observers
        // call show and hide on these lateinit fields.
        sessionProgressDialog = initializeProgressDialog(message = R.string.identity_verification_session_starting_progress)
        journeyIdProgressDialog = initializeProgressDialog(message = R.string.identity_verification_retrieve_journey_progress)

        viewModel.apply {
            url.observe(viewLifecycleOwner) {
                // While isLoading is true the new URL is ignored entirely: it is neither loaded
                // nor remembered.
                if (!isLoading) {
                    binding.browser.webView.loadUrl(it)

                    // The qualified name is needed because inside apply a bare url resolves to the
                    // view model's LiveData; the value stored here is what onSaveInstanceState
                    // later hands back.
                    this@IdentityVerificationFragment.url = it
                }
            }

            // The result of take() is cast to a nullable Destination, and a null result does
            // nothing.
            destination.observe(viewLifecycleOwner) {
                (it.take() as IdentityVerificationViewModel.Destination?)?.let { destination ->
                    when (destination) {
                        IdentityVerificationViewModel.Destination.MAIN -> {
                            findNavController().apply {
                                // The KEY_IV_COMPLETED flag is written on the previous entry's
                                // savedStateHandle before popping, so the screen underneath can
                                // read it; with no previous entry the flag is skipped but
                                // popBackStack still runs.
                                previousBackStackEntry?.savedStateHandle?.set(
                                    "KEY_IV_COMPLETED",
                                    true
                                )
                            }.popBackStack()
                        }
                        IdentityVerificationViewModel.Destination.LOGIN -> AppHelper.startLoginScreen(requireActivity())
                    }
                }
            }

            // true shows the session dialog and false hides it; hide keeps the dialog for reuse,
            // and onDestroyView finally dismisses it.
            spinner.observe(viewLifecycleOwner) { value ->
                if (value) sessionProgressDialog.show() else sessionProgressDialog.hide()
            }

            // The boolean from error drives the journey ID dialog in the same way.
            error.observe(viewLifecycleOwner) { value ->
                if (value) journeyIdProgressDialog.show() else journeyIdProgressDialog.hide()
            }

            errorEvent.observe(viewLifecycleOwner) {
                (it.take() as IdentityVerificationErrorConfig?)?.let { event ->
                    val title = getString(this.titleResId)

                    // Inside apply, this is the view model, so title comes from its titleResId;
                    // the factory screens, GENERIC and LOGGED_OUT use it, while the other branches
                    // load their own titles. Because the when is an expression over the enum,
                    // every ErrorType needs a branch here.
                    val errorViewModel = when (event.errorType) {
                        UNABLE_TO_CONNECT -> errorScreenFactory.unavailableScreen(title)
                        CANNOT_IDENTIFY -> errorScreenFactory.cannotIdentifyScreen(title)
                        SESSION_TIMEOUT -> errorScreenFactory.timeoutScreen(title)
                        IV_ERROR -> errorScreenFactory.unsupportedScreen(title)
                        // Only this screen fills secondaryDescription, and its back key runs the
                        // primary action.
                        PRECONDITION_FAILED -> ErrorScreenViewModel(
                            iconRes = drawable.hmrc_errorscreen_icon_locked_white,
                            title = getString(R.string.error_screen_unsupported_tax_account_title),
                            description = getString(R.string.error_screen_unsupported_tax_account_description_v2),
                            secondaryDescription = getString(R.string.error_screen_unsupported_tax_account_description_2),
                            primaryButtonText = getString(R.string.error_screen_button_ok),
                            analyticsScreenName = getString(R.string.error_screen_unsupported_tax_account_screen_name),
                            backButtonBehavior = BackButtonBehavior.PERFORM_PRIMARY_ACTION,
                        )
                        GENERIC -> ErrorScreenViewModel(
                            iconRes = drawable.hmrc_errorscreen_icon_wifierror_white,
                            title = title,
                            description = getString(R.string.error_screen_generic_description),
                            primaryButtonText = getString(R.string.error_screen_button_retry),
                            analyticsScreenName = getString(R.string.error_screen_identity_verification_failure_screen_name),
                            backButtonBehavior = BackButtonBehavior.PERFORM_PRIMARY_ACTION,
                        )
                        // This branch and IV_ENTERED_INVALID_DATA offer continue and retry
                        // buttons, and back triggers the secondary one, retry.
                        CANCELLED_IDENTIFICATION -> ErrorScreenViewModel(
                            iconRes = drawable.hmrc_errorscreen_icon_locked_white,
                            title = getString(R.string.error_screen_identity_verification_title),
                            description = getString(R.string.error_screen_identification_cancelled_description),
                            primaryButtonText = getString(R.string.error_screen_button_continue),
                            secondaryButtonText = getString(R.string.error_screen_button_retry),
                            analyticsScreenName = getString(R.string.error_screen_cancelled_identification_analytics_screen_name),
                            backButtonBehavior = BackButtonBehavior.PERFORM_SECONDARY_ACTION
                        )
                        IV_ENTERED_INVALID_DATA -> ErrorScreenViewModel(
                            iconRes = drawable.hmrc_errorscreen_icon_locked_white,
                            title = getString(R.string.error_screen_identity_verification_title),
                            description = getString(R.string.error_screen_identity_verification_entered_invalid_data_description),
                            primaryButtonText = getString(R.string.error_screen_button_continue),
                            secondaryButtonText = getString(R.string.error_screen_button_retry),
                            analyticsScreenName = getString(R.string.error_screen_iv_invalid_data_analytics_screen_name),
                            backButtonBehavior = BackButtonBehavior.PERFORM_SECONDARY_ACTION
                        )
                        // FAILED_LOGIN and LOGGED_OUT show a single OK button and disable the back
                        // key.
                        FAILED_LOGIN -> ErrorScreenViewModel(
                            iconRes = drawable.hmrc_errorscreen_icon_locked_white,
                            title = getString(R.string.error_screen_identity_verification_title),
                            description = getString(R.string.error_screen_identity_verification_failed_login_description),
                            primaryButtonText = getString(R.string.dialog_button_ok),
                            analyticsScreenName = getString(R.string.error_screen_iv_failure_analytics_screen_name),
                            backButtonBehavior = BackButtonBehavior.DISABLE_BACK_BUTTON,
                        )
                        LOGGED_OUT -> ErrorScreenViewModel(
                            iconRes = drawable.hmrc_errorscreen_icon_questionmark_white,
                            title = title,
                            description = getString(R.string.error_screen_cannot_identify_description),
                            primaryButtonText = getString(R.string.dialog_button_ok),
                            analyticsScreenName = getString(R.string.error_screen_unable_to_identify_analytics_screen_name),
                            backButtonBehavior = BackButtonBehavior.DISABLE_BACK_BUTTON,
                        )
                    }

                    // The error is logged before navigating, using the screen name, code and
                    // description taken from the built view model.
                    viewModel.analytics.errorAnalytics.logDisplayError(
                        errorViewModel.screenName,
                        errorViewModel.errorCode,
                        errorViewModel.description
                    )

                    // The event's button actions travel with the screen model, so the error
                    // screen's buttons run whatever actions the view model supplied.
                    findNavController().navigate(
                        IdentityVerificationToErrorAction(
                            errorViewModel,
                            event.primaryButtonAction,
                            event.secondaryButtonAction
                        )
                    )
                }
            }

            back.observe(viewLifecycleOwner) {
                it.take()?.let {
                    // Any non-null back event hides the browser container; INVISIBLE keeps its
                    // layout space, unlike GONE, and nothing here makes it visible again.
                    binding.browser.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Creates a non-cancelable progress dialog showing the given message.
     */
    private fun initializeProgressDialog(@StringRes message: Int): ProgressDialog {
        val text = getString(message)
        // Uses requireActivity, so it may only run while attached; setCancelable(false) stops back
        // presses or outside taps from dismissing the dialog, leaving show and hide to the
        // observers.
        return ProgressDialog(requireActivity()).apply {
            setMessage(text)
            setCancelable(false)
        }
    }
}
