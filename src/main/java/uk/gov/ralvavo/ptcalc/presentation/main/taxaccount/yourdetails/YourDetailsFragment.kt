/*
 * Shows the user's details screen and switches its layout from the state that the view model's
 * userDetails stream emits: loading progress, the details content, an inline call-info error, a
 * server error with a retry button, or a shuttered message. The binding is inflated in
 * onCreateView. onViewCreated then registers every observer and click listener against it, so
 * those steps rely on that order. Taps are passed on to the view model. Its one-shot event streams
 * come back to open the migration dialog, launch a browser URL, confirm a copy, navigate or show
 * an error dialog. All observers are tied to viewLifecycleOwner, so they stop when the view is
 * destroyed and are registered again the next time the view is created.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.yourdetails.state.Idle
import app.yourdetails.state.Loading
import app.yourdetails.state.ServerError
import app.yourdetails.state.Shuttered
import app.yourdetails.state.Success
import extensions.autoCleared as fragmentBinding
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showNavigationMessageDialog
import com.google.android.material.snackbar.Snackbar as MessageBar
import migration.showMigrationDialog
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import app.databinding.TaxCodeErrorBinding as FragmentYourDetailsBinding
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo.ErrorWithCallInfoFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo.ErrorWithCallInfoState
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment.DialogAction
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import util.DateUtils
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class YourDetailsFragment : Hilt_YourDetailsFragment() {
    /**
     * Scoped to this fragment by viewModels, so it outlives configuration changes while the
     * observers below are attached again for each new view.
     */
    val viewModel by viewModels<YourDetailsViewModel>()

    /**
     * Assigned in onCreateView. Every observer and listener in onViewCreated reads it, so none of
     * them may run before the view is inflated.
     */
    var binding: FragmentYourDetailsBinding by fragmentBinding()

    /**
     * Filled in by Hilt because the class is an AndroidEntryPoint. Only the sessionEvents observer
     * uses it, to open URLs.
     */
    @Inject
    lateinit var browserService: UrlLauncher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentYourDetailsBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout, fed through uiState in the Success branch,
        // follow LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.trackScreenView()
    }

    /**
     * Only records the settings tap for tracking. Returning super's result leaves the real
     * handling of the item to the normal menu chain.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.settings_menu_item) {
            viewModel.trackSettingsMenuClick()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_SETTINGS_ICON)

        // Each branch hides the details content and the tax-code button but does not reset views
        // that another branch showed. For example, the inline error container shown for Idle stays
        // visible if ServerError follows.
        viewModel.userDetails.observe(viewLifecycleOwner) { state ->

            val isLoading = state is Loading
            (requireActivity() as MainActivity).toolbarWithProgressForTests.progress.isVisible = isLoading
            // During Loading, only the toolbar progress and this container change, so the views
            // inside keep whatever state the last emission gave them.
            binding.container.isVisible = !isLoading
            if (state is Success) {
                with(binding.includeYourDetailsContent) {
                    yourDetailsContentContainer.isVisible = true
                    uiState = state

                    utrLabel.text = state.utr
                    // The screen shows the raw UTR, while screen readers get the formatted version
                    // from DateUtils.
                    utrLabel.contentDescription = DateUtils.formatUtrForAccessibility(state.utr)

                    // A missing date of birth shows as an empty string instead of the text "null".
                    dateOfBirthText.text = state.personDateOfBirth?.let {
                        DateUtils.formatDate(it, "d MMMM yyyy", Locale.getDefault())
                    } ?: ""

                    // Listeners are set again on every Success emission. Each call replaces the
                    // previous listener, so they do not pile up.
                    ninoDivider.setOnClickListener { viewModel.onCopyNinoToClipboard(requireContext()) }
                    ninoDivider.setAccessibilityMessage(getString(CommonR.string.copy_nino_button_content_description), "Button")
                    ninoDivider.contentDescription = DateUtils.formatNinoForAccessibility(state.nationalInsuranceNumber)

                    utrDivider.setOnClickListener { viewModel.onCopyUtrToClipboard(requireContext()) }
                    utrDivider.setAccessibilityMessage(getString(CommonR.string.copy_utr_button_content_description), "Button")
                    utrDivider.contentDescription = DateUtils.formatUtrForAccessibility(state.utr)
                    binding.whereIsMyTaxCodeButton.isVisible = true
                }
            } else if (state is Idle) {
                // Allowing state loss keeps the commit from throwing if Idle arrives after the
                // state is saved, though the replacement may then be lost. Using replace with a
                // fixed tag means repeated Idle emissions swap the child fragment instead of
                // stacking copies.
                childFragmentManager.commit(allowStateLoss = true) {
                    replace(
                        R.id.mci_error_container,
                        ErrorWithCallInfoFragment.newInstance(ErrorWithCallInfoState.YourDetails),
                        "error_with_call_info"
                    )
                }
                binding.mciErrorContainer.isVisible = true
                binding.includeYourDetailsContent.yourDetailsContentContainer.isVisible = false
                binding.whereIsMyTaxCodeButton.isVisible = false
            } else if (state is ServerError) {
                with(binding) {
                    includeYourDetailsContent.yourDetailsContentContainer.isVisible = false
                    whereIsMyTaxCodeButton.isVisible = false
                    statusError.apply {
                        title = getString(CommonR.string.your_details_server_error_title)
                        body = getString(CommonR.string.your_details_server_error_body)
                        removeChildPadding()
                        isVisible = true
                    }
                    // Retry navigates through the refresh action instead of asking the view model
                    // to reload.
                    tryAgainButton.setOnClickListener { findNavController().navigate(R.id.action_yourDetailsFragment_refresh) }
                    journeyIdText.text = state.journeyId
                    // The journey id is placed into a spoken message so screen readers announce it
                    // with context.
                    journeyIdText.contentDescription = getString(CommonR.string.error_screen_journey_id_message, state.journeyId)
                    serverErrorContent.isVisible = true
                }
            } else if (state is Shuttered) {
                with(binding) {
                    includeYourDetailsContent.yourDetailsContentContainer.isVisible = false
                    whereIsMyTaxCodeButton.isVisible = false
                    statusError.apply {
                        // Title and message are resolved against the current context at display
                        // time. Unlike the server error, this branch keeps the child padding and
                        // leaves serverErrorContent as it was.
                        title = state.state.title.format(requireContext())
                        body = state.state.message.format(requireContext())
                        isVisible = true
                    }
                }
            }
        }

        viewModel.displayStreamlineServicesListDialog.observe(viewLifecycleOwner) {
            // Only a non-null result from take() opens the migration dialog.
            if (it.take() != null) showMigrationDialog()
        }

        viewModel.sessionEvents.observe(viewLifecycleOwner) {
            it.take()?.let { url ->
                browserService.launchAppUrl(requireActivity(), url as String)
            }
        }

        viewModel.clipboardEvents.observe(viewLifecycleOwner) {
            if (it.take() != null) {
                // The snackbar appears only on API 32 and below, because Android 13 and later show
                // their own system confirmation when something is copied to the clipboard.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    MessageBar.make(binding.container, CommonR.string.general_copiedtoclipboard, MessageBar.LENGTH_SHORT).show()
                }
            }
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            it.take()?.let { destination ->
                when (destination) {
                    // Login is opened as a separate activity rather than as a destination in this
                    // navigation graph.
                    YourDetailsViewModel.Destination.LOGIN -> StartActivity.start(requireActivity())
                    YourDetailsViewModel.Destination.SETTINGS -> findNavController().navigate(R.id.action_global_nav_graph_settings)
                    YourDetailsViewModel.Destination.PAPERLESS_SETTINGS -> findNavController().navigate(DeepLinkDestination.PAPERLESS_SETTINGS.deepLinkUri)
                    // Popping up to brineTraFragment, but not that fragment itself, leaves the
                    // money menu under the PAYE summary for back navigation.
                    YourDetailsViewModel.Destination.PAYE -> findNavController().navigate(
                        DeepLinkDestination.PAYE_SUMMARY.deepLinkUri,
                        NavOptions.Builder().setPopUpTo(R.id.brineTraFragment, false).build()
                    )
                    YourDetailsViewModel.Destination.ACCESS_CODES -> findNavController().navigate(R.id.action_global_nav_graph_access_codes)
                    YourDetailsViewModel.Destination.NINO_SCREEN -> findNavController().navigate(R.id.action_yourDetailsFragment_to_nav_graph_national_insurance)
                }
            }
        }

        // Each error event becomes a navigation message dialog. Only its positive button, on the
        // dialog with the matching id, calls back into the view model.
        viewModel.errorEvents.observe(viewLifecycleOwner) { event ->
            event.take()?.let { message ->
                showNavigationMessageDialog(findNavController(), message as DialogState, true) { action ->
                    // 10001 identifies the "where is my tax code" dialog
                    if (action is DialogAction.PositiveButtonClicked && action.dialogId == 10001) {
                        viewModel.onWhereIsMyTaxCodePositiveAction()
                    }
                }
            }
        }

        with(binding) {
            with(includeYourDetailsContent) {
                paperlessButton.setOnClickListener { viewModel.onPaperlessButtonTapped() }
                // This button is found by id under the included layout's root instead of through a
                // binding property.
                root.findViewById<View>(R.id.your_nino_button).setOnClickListener { viewModel.onNationalInsuranceNumberButtonTapped() }
                ninoCard.setOnClickListener { viewModel.onManagePaperlessSettingsClick() }
                utrCard.setOnClickListener { viewModel.onUpdateAddressLinkTapped() }
                utrCard.setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
            }

            // The tax-code button is wired here once, but its visibility is controlled by the
            // state branches above.
            binding.whereIsMyTaxCodeButton.setOnClickListener { viewModel.onShowWhereIsMyTaxCodeDialog() }
            manageAccessCodesButton.setOnClickListener { viewModel.goToAccessCodes() }
            settingsButton.setOnClickListener { viewModel.goToSettings() }
        }
    }

}
