/*
 * Shows the paperless settings information screen and turns its button taps and view model output
 * into navigation, dialogs and an error view. The buttons pass taps to the view model, except the
 * alternate secondary button, which navigates back directly. Five LiveData streams drive the
 * screen. One handles one-off destinations and one handles plain back navigation. The others
 * handle the error panel, the progress dialog and confirmation dialogs. The progress dialog is
 * created in onViewCreated and dismissed in onDestroyView.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import extensions.autoCleared
import dialogs.showNavigationMessageDialog
import paperless.settings.AboutPaperlessSettingsFragmentArgs
import paperless.settings.PaperlessSettingsViewModel as AboutPaperlessSettingsViewModel
import paperless.settings.onConfirmGetLettersByPostClicked
import paperless.settings.onPrimaryClicked
import paperless.settings.onSecondaryClicked
import paperless.settings.ActionAboutPaperlessSettingsToLoggedOutError
import paperless.settings.PaperlessOptOutViewModelFactory
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R.string
import uk.gov.ralvavo.ptcalc.databinding.FragmentAboutPaperlessSettingsBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment

internal class AboutPaperlessSettingsFragment : Hilt_AboutPaperlessSettingsFragment() {

    /**
     * Must be assigned before viewModel is first read, because viewModels calls factoryProducer
     * lazily on that first access.
     */
    lateinit var viewModelFactory: PaperlessOptOutViewModelFactory

    private val viewModel: AboutPaperlessSettingsViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private var binding: FragmentAboutPaperlessSettingsBinding by autoCleared()

    /**
     * Checked with isInitialized in onDestroyView, since onViewCreated may not have run.
     */
    private lateinit var progressDialog: ProgressDialog

    private val args: AboutPaperlessSettingsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentAboutPaperlessSettingsBinding.inflate(inflater, container, false)
        binding.apply {
            // Lets data binding expressions observe LiveData only while the view lifecycle is
            // active.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onInitialScreenView() {
        // Sends the fixed page title from the companion object.
        viewModel.analytics.trackScreenView(ANALYTICS_PAGE_TITLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressDialog = ProgressDialog(requireContext())

        // Goes back without involving the view model, unlike the other two buttons.
        binding.mSecondaryButtonAlt.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.mSecondaryButton.setOnClickListener {
            viewModel.onSecondaryClicked()
        }

        binding.mPrimaryButton.setOnClickListener {
            viewModel.onPrimaryClicked()
        }

        viewModel.stateView.observe(viewLifecycleOwner) { event ->
            when (val dest = event.getContentIfNotHandled()) {
                AboutPaperlessSettingsViewModel.Destination.LoggedOut -> {
                    // The error screen receives the paperless title as a string resource id, not
                    // as text.
                    findNavController().navigate(
                        ActionAboutPaperlessSettingsToLoggedOutError(string.settings_edit_paperless_title)
                    )
                }
                AboutPaperlessSettingsViewModel.Destination.PrivacyNotice -> {
                    findNavController().navigate(
                        R.id.action_aboutPaperlessSettingsFragment_to_privacyNoticeInAppWebViewFragment,
                        Bundle().apply {
                            // The privacy notice screen gets the address itself (its args read a
                            // String), and opens with the bottom bar hidden.
                            putString("url", getString(string.constants_url_privacy_notice))
                            putBoolean("showBottomBar", false)
                        }
                    )
                }
                // Any other destination navigates by its resId, and a destination with a null
                // resId does nothing.
                null -> Unit
                else -> dest.resId?.let { resId ->
                    findNavController().navigate(resId)
                }
            }
        }

        // Every emission navigates up, and the emitted value is ignored.
        viewModel.navigationView.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Nothing in this fragment makes mLayout visible again, so the error view stays for the
        // life of this view.
        viewModel.errorsView.observe(viewLifecycleOwner) { errorState ->
            binding.mLayout.visibility = View.GONE

            binding.mStatusView.apply {
                setTitle(errorState.title)
                setBody(errorState.message)
                setIcon(R.drawable.ic_maintenance)
                visibility = View.VISIBLE
            }
        }

        // A non-null value is a string resource id shown as the dialog message. Null hides the
        // dialog but keeps it for reuse.
        viewModel.dialogsView.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                progressDialog.setMessage(getString(message))
                progressDialog.show()
            } else {
                progressDialog.hide()
            }
        }

        viewModel.eventsView.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { dialogState ->
                showNavigationMessageDialog(
                    navController = findNavController(),
                    dialog = dialogState,
                    showBottomBar = args.showBottomBar
                ) { action ->
                    if (action is NavigationMessageDialogFragment.DialogAction.PositiveButtonClicked) {
                        // Either confirming dialog switches the user to letters by post
                        when (action.dialogId) {
                            // Only a positive click on dialog 1 or 2 acts, so other ids and other
                            // actions are ignored.
                            1, 2 -> viewModel.onConfirmGetLettersByPostClicked()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        if (::progressDialog.isInitialized) {
            progressDialog.dismiss()
        }
        // The dialog is dismissed before super so it does not stay attached to the window after
        // the view is gone.
        super.onDestroyView()
    }

    companion object {
        private const val ANALYTICS_PAGE_TITLE = "settings paperless about"
    }
}
