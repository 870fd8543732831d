/*
 * Hosts the paperless settings screen: the binding gets the view model, and the fragment turns the
 * view model's LiveData streams into screen changes. A resend message drives a progress dialog
 * that cannot be cancelled, and the preset state decides which state layout is visible. One-shot
 * events lead to navigation, back-stack pops or message dialogs, whose positive-button ids are
 * routed back into the view model. The observers are attached in onViewCreated before
 * updatePresetState starts the first state, and the progress dialog made there is dismissed in
 * onDestroyView.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPaperlessSettingsBinding
import dialogs.showNavigationMessageDialog
import app.events2.OneShot as Event
import app.analytics.GtmScreenTracker
import javax.inject.Inject
import paperless.settings.EmailDialogState
import paperless.settings.PaperlessPresetState
import paperless.settings.PaperlessSettingsFragmentArgs
import paperless.settings.PaperlessSettingsViewModelFactory
import paperless.settings.PaperlessUnverified
import paperless.settings.Shuttered
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import extensions.autoCleared

@AndroidEntryPoint
class PaperlessSettingsFragment : Hilt_PaperlessSettingsFragment() {

    @Inject lateinit var viewModelFactory: PaperlessSettingsViewModelFactory
    /**
     * Built lazily through the injected factory on first access, so it is only touched after
     * injection.
     */
    val viewModel: PaperlessSettingsViewModel by viewModels { viewModelFactory }
    var binding: FragmentPaperlessSettingsBinding by autoCleared()
    /**
     * Set in onViewCreated and dismissed in onDestroyView so the dialog does not outlive the view
     * it was shown over.
     */
    lateinit var progressDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPaperlessSettingsBinding.inflate(inflater, container, false)
        binding.paperlessSettings = viewModel
        // Lets LiveData expressions in the layout update, and stop, with the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog.dismiss()
    }

    /**
     * Only the re-opt-in status logs an audit screen view and an action; every other status just
     * sets the summary screen name.
     */
    override fun onInitialScreenView() {
        val emailStatus = viewModel.emailStatus()
        val analytics = viewModel.analytics
        if (emailStatus == UserPreferenceEmailStatus.RE_OPT_IN) {
            (analytics.analyticsClient as GtmScreenTracker).setScreenName("settings paperless re-opt-in")
            analytics.auditClient.logScreenView("paperless settings reoptin")
            analytics.analyticsClient.logAction("PaperlessSettingsConfiguration", "PaperlessSettingsReOptInScreenShown")
        } else {
            (analytics.analyticsClient as GtmScreenTracker).setScreenName("settings paperless summary")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Not cancellable, so back or an outside tap cannot hide it while a resend is in progress.
        progressDialog = ProgressDialog(requireContext()).apply {
            setCancelable(false)
        }

        viewModel.resendMessage.observe(viewLifecycleOwner) { message ->
            progressDialog.apply {
                // A null message hides the dialog but keeps it for reuse; otherwise the value is a
                // string resource id resolved through getString.
                if (message == null) {
                    hide()
                } else {
                    setMessage(getString(message))
                    show()
                }
            }
        }

        viewModel.presetState.observe(viewLifecycleOwner) { state ->
            with(binding) {
                // Each layout is set on every emission, so a new state also hides the layout of
                // the previous one; the shuttered and unverified cases match by type, the others
                // by equality.
                shutteredStateLayout.isVisible = state is Shuttered
                verifiedStateLayout.isVisible = state == PaperlessPresetState.VERIFIED
                unverifiedStateLayout.isVisible = state is PaperlessUnverified
                offStateLayout.isVisible = state == PaperlessPresetState.OFF
                bouncedStateLayout.isVisible = state == PaperlessPresetState.BOUNCED
                reOptInStateLayout.isVisible = state == PaperlessPresetState.RE_OPT_IN

                // Only these two states need content set here; the other states get no further
                // setup in this observer.
                when {
                    state is Shuttered -> {
                        val shutteredState = state.shutteredState
                        shutteredStateLayout.setTitle(shutteredState.title)
                        shutteredStateLayout.setBody(shutteredState.message)
                        shutteredStateLayout.setIcon(R.drawable.ic_maintenance)
                    }
                    state is PaperlessUnverified -> {
                        // A null message leaves the title empty.
                        reOptInLayout.titleText.text = state.verificationEmailMessage?.toText(requireContext())
                        // Listeners are reassigned on each unverified emission, replacing earlier
                        // ones instead of stacking them.
                        reOptInLayout.secondaryButton.setOnClickListener {
                            viewModel.changeEmailClicked()
                        }
                        reOptInLayout.cancelButton.setOnClickListener {
                            viewModel.verifyEmailAddress()
                        }
                        reOptInLayout.iconButtonCard.setOnClickListener {
                            // Pushes the destination into the view model's own stream, so the
                            // click is handled by the navigateToDestination observer below like
                            // any other destination.
                            viewModel.mutableNavigateToDestination.setValue(
                                Event(PaperlessSettingsViewModel.Destination.ABOUT_PAPERLESS)
                            )
                        }
                    }
                }
            }
        }

        viewModel.navigateToDestination.observe(viewLifecycleOwner) { event ->
            (event.take() as PaperlessSettingsViewModel.Destination?)?.let { destination ->
                // Destination ordinals: 2 privacy notice, 3 about paperless, 4 leaves the screen
                when (destination.ordinal) {
                    // Ordinal 2 opens the privacy notice web view with the bottom bar always
                    // hidden; its "url" is the address itself (the web view's args read a String).
                    2 -> {
                        val navController = findNavController()
                        val args = Bundle()
                        args.putString("url", getString(CommonR.string.constants_url_privacy_notice))
                        args.putBoolean("showBottomBar", false)
                        navController.navigate(
                            R.id.action_paperlessSettingsFragment_to_privacyNoticeInAppWebViewFragment,
                            args,
                            null
                        )
                    }

                    3 -> {
                        val navController = findNavController()
                        val args = Bundle()
                        // Passes this screen's own bottom-bar setting on to the about page.
                        args.putBoolean("showBottomBar", shouldShowBottomBar())
                        navController.navigate(
                            R.id.action_paperlessSettingsFragment_to_aboutPaperlessSettingsFragment,
                            args,
                            null
                        )
                    }

                    // Leaves the screen by returning to the previous back-stack entry.
                    4 -> findNavController().popBackStack()

                    else -> destination.actionId?.let { actionId ->
                        findNavController().navigate(actionId, null, null)
                    }
                }
            }
        }

        // A completed onboarding returns to the previous screen.
        viewModel.onboardingCompletedEvent.observe(viewLifecycleOwner) { event ->
            if (event.take() != null) {
                findNavController().popBackStack()
            }
        }

        viewModel.messageDialogEvent.observe(viewLifecycleOwner) { event ->
            (event.take() as EmailDialogState?)?.let {
                val navController = findNavController()
                // Only positive-button clicks are handled; other dialog actions and unlisted ids
                // such as 4 cause no call.
                showNavigationMessageDialog(navController, it.dialogState, shouldShowBottomBar()) { dialogAction ->
                    if (dialogAction is NavigationMessageDialogFragment.DialogAction.PositiveButtonClicked) {
                        // Positive button ids of the dialogs raised by the view model
                        when (dialogAction.dialogId) {
                            1, 2 -> viewModel.onConfirmGetLettersByPostClicked()
                            3 -> viewModel.onDialogConfirmed()
                            5 -> viewModel.onDialogAcknowledged()
                        }
                    }
                }
            }
        }

        // Any non-null verify event sends the user to the logged-out full-screen error.
        viewModel.verify.observe(viewLifecycleOwner) { event ->
            if (event.take() != null) {
                findNavController().navigate(
                    R.id.action_paperlessSettingsFragment_to_loggedOutFullScreenErrorFragment,
                    null,
                    null
                )
            }
        }

        // Shows the message as the error of the email field inside the verified layout.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            binding.verifiedLayout.emailTextInputLayout.setError(message.toText(requireContext()))
        }

        // Called after every observer is attached, so the first state and any events it raises
        // reach the views.
        viewModel.updatePresetState()
    }

    // The args class needs the key present, so a missing value defaults to showing the bottom bar
    private fun shouldShowBottomBar(): Boolean {
        // A fragment opened without arguments shows the bar.
        val arguments = arguments ?: return true
        if (!arguments.containsKey("showBottomBar")) {
            // Writes into the fragment's own arguments bundle, so the default stays set for later
            // calls.
            arguments.putBoolean("showBottomBar", true)
        }
        return PaperlessSettingsFragmentArgs.fromBundle(arguments).showBottomBar
    }
}
