/*
 * Runs the email entry screen for paperless settings by binding the view model's LiveData streams
 * to the views, a progress dialog and navigation. All observers are registered in onViewCreated
 * against the view lifecycle. The button state fills the toolbar title, the email text and the
 * submit label. OneShot streams fire single actions: hiding the keyboard, moving to confirmation,
 * showing a request error dialog or going up. The progress dialog is created with each view and
 * dismissed in onDestroyView.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import extensions.autoCleared
import dialogs.showNavigationMessageDialog
import javax.inject.Inject
import extensions.hideKeyboard
import paperless.ActionPaperlessSettingsEmailToConfirmation
import paperless.settings.PaperlessEmailSubmitClickListener
import paperless.settings.PaperlessSettingsEmailFragmentArgs
import paperless.PaperlessEmailState
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import app.databinding.EmailEntryBinding as FragmentPaperlessSettingsEmailBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import app.events2.OneShot
import input.setInputText
import paperless.settings.PaperlessDialog

class PaperlessSettingsEmailFragment : Hilt_PaperlessSettingsEmailFragment() {

    @Inject
    lateinit var viewModelFactory: PaperlessSettingsEmailViewModelFactory

    /**
     * The factory is lateinit, so this delegate must not be read before injection has filled
     * viewModelFactory.
     */
    val viewModel: PaperlessSettingsEmailViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Assigned in onCreateView; the observers that read it are tied to viewLifecycleOwner, so they
     * only run while the view exists.
     */
    private var binding: FragmentPaperlessSettingsEmailBinding by autoCleared()

    private val args: PaperlessSettingsEmailFragmentArgs by navArgs()

    private lateinit var progressDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaperlessSettingsEmailBinding.inflate(inflater, container, false)
        return binding.apply {
            // Lets binding expressions observe LiveData for the view's lifetime rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onInitialScreenView() {
        viewModel.analytics.trackScreenView("settings paperless email")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new dialog is made for each view; the one from a destroyed view is dismissed in
        // onDestroyView.
        progressDialog = ProgressDialog(requireContext())

        // A null value hides the dialog, and any other value is a string resource id shown as the
        // dialog message.
        viewModel.sendingState.observe(viewLifecycleOwner, Observer { progressDialogString: Int? ->
            if (progressDialogString == null) {
                progressDialog.hide()
            } else {
                progressDialog.setMessage(getString(progressDialogString))
                progressDialog.show()
            }
        })

        viewModel.eventState.observe(viewLifecycleOwner, Observer { it: OneShot ->
            it.take()?.let {
                view.hideKeyboard()
            }
        })

        viewModel.buttonLiveData.observe(
                viewLifecycleOwner,
                Observer { taxEstimateCardViewState: PaperlessEmailState ->
                    (requireActivity() as MainActivity).toolbarWithProgressForTests.toolbar.setTitle(taxEstimateCardViewState.title)

                    binding.apply {
                        // A null email leaves whatever the user has already typed in place.
                        taxEstimateCardViewState.email?.let {
                            emailInput.setInputText(it)
                        }

                        val submitText = getString(taxEstimateCardViewState.validatedCTA)
                        submitButton.text = submitText
                        // The listener is replaced on every emission and gets this fragment and
                        // the current binding.
                        submitButton.setOnClickListener(PaperlessEmailSubmitClickListener(this@PaperlessSettingsEmailFragment, this))
                    }
                })

        viewModel.resultState.observe(viewLifecycleOwner, Observer { it: OneShot ->
            it.take()?.let {
                findNavController().navigate(
                    ActionPaperlessSettingsEmailToConfirmation(CommonR.string.settings_edit_paperless_title)
                )
            }
        })

        viewModel.errorState.observe(viewLifecycleOwner, Observer { emailInputError: Int? ->
            binding.apply {
                // A null id passes null, which clears the error shown on the input.
                emailInput.setErrorText(emailInputError?.let { getString(it) })
            }
        })

        viewModel.requestErrorState.observe(viewLifecycleOwner, Observer { oneShot: OneShot ->
            (oneShot.take() as PaperlessDialog?)?.let { paperlessDialog ->
                val navController = findNavController()
                // The dialog's positive button is routed by dialogId, and any other action or id
                // does nothing.
                showNavigationMessageDialog(
                    navController,
                    paperlessDialog.state,
                    args.showBottomBar,
                    { dialogAction: NavigationMessageDialogFragment.DialogAction ->
                        if (dialogAction is NavigationMessageDialogFragment.DialogAction.PositiveButtonClicked) {
                            // 1 leaves the screen, 2 submits the entered email again
                            when (dialogAction.dialogId) {
                                // Request code 1 comes from the verify dialog's positive button and
                                // leaves this screen.
                                1 -> findNavController().popBackStack(R.id.paperlessSettingsEmailFragment, true)
                                // Retries with the text currently in the field, sending an empty
                                // string when the text is null.
                                2 -> viewModel.onRetry(binding.emailInput.text ?: "")
                            }
                        }
                    }
                )
            }
        })

        // Navigates up once for each event taken.
        viewModel.navigationState.observe(viewLifecycleOwner) {
            it.take()?.let {
                findNavController().navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        // The guard avoids the lateinit access exception when onDestroyView runs without
        // onViewCreated having created the dialog.
        if (::progressDialog.isInitialized) {
            progressDialog.dismiss()
        }
        super.onDestroyView()
    }
}
