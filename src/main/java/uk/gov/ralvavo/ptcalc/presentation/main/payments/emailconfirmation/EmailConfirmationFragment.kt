/*
 * Collects an email address in one input form and passes it to EmailConfirmationViewModel, which
 * validates it, stores it and drives navigation. The fragment observes the view model's LiveData
 * for loading state, field errors, a prefilled address, an error panel, message dialogs and a
 * navigation event, and turns user actions into view model calls. The button and the keyboard
 * action both go through continueClicked. A text watcher that clears the field error is attached
 * on view creation and on resume, and removed on pause.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.emailconfirmation

import paymentemail.EmailConfirmationViewModel
import paymentemail.EmailConfirmationViewModelFactory
import paymentemail.EmailConfirmedDirections
import paymentemail.EmailValidationError
import extensions.autoCleared
import app.dialogs.SuccessDisplay
import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import app.databinding.InputFormBinding as FragmentEmailConfirmationBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import dialogs.showNavigationMessageDialog

@AndroidEntryPoint
class EmailConfirmationFragment : Hilt_EmailConfirmationFragment() {

    /**
     * Hilt injects this field, and it must be set before viewModel is first read, because the lazy
     * delegate calls the factory on first access.
     */
    @Inject lateinit var viewModelFactory: EmailConfirmationViewModelFactory
    val viewModel: EmailConfirmationViewModel by viewModels { viewModelFactory }

    /**
     * autoCleared ties the binding to the view lifecycle, so it is only usable between
     * onCreateView and onDestroyView.
     */
    var binding: FragmentEmailConfirmationBinding by autoCleared()

    /**
     * Created in onViewCreated, and onDestroyView dismisses it, so it must exist by then.
     */
    lateinit var settingEmailDialog: ProgressDialog
    var emailTextWatcher: TextWatcher? = null

    override fun onStop() {
        super.onStop()
        // Keeps the current text in the view model when the screen stops. Null text becomes an
        // empty string.
        var email = binding.inputField.editText.text?.toString() ?: ""
        viewModel.updateEmail(email)
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()

        // Removing the earlier watcher first keeps at most one attached. Without this, each resume
        // would add another.
        emailTextWatcher?.also { binding.inputField.editText.removeTextChangedListener(it) }
        emailTextWatcher = binding.inputField.editText.addTextChangedListener {
            viewModel.clearEmailError()
        }
    }

    override fun onPause() {
        super.onPause()
        // The reference stays set so onResume can detach it again before re-adding.
        emailTextWatcher?.also { binding.inputField.editText.removeTextChangedListener(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding: FragmentEmailConfirmationBinding = FragmentEmailConfirmationBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        // Lets layout bindings observe LiveData only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the progress dialog from staying shown after its view is gone.
        settingEmailDialog.dismiss()
    }

    override fun onInitialScreenView() {
        val analytics = viewModel.analytics
        analytics.eventAnalyticsClient.logScreenView("email confirmation")
        analytics.auditClient.logScreenView("emailConfirmation")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emailTextWatcher?.also { binding.inputField.editText.removeTextChangedListener(it) }
        emailTextWatcher = binding.inputField.editText.addTextChangedListener {
            viewModel.clearEmailError()
        }

        // Not cancelable, so only the isLoading observer below can hide it.
        settingEmailDialog = ProgressDialog(activity).apply {
            setCancelable(false)
        }

        binding.primaryButton.setOnClickListener { continueClicked() }

        binding.inputField.editText.setOnEditorActionListener { _, _, _ ->
            continueClicked()
            true
        }

        // Each shutter value shows the error scroll view and fills its status view with the
        // value's title and message.
        viewModel.shutter.observe(viewLifecycleOwner) {
            binding.errorHandler.scrollView.visibility = View.VISIBLE
            with(binding.errorHandler.statusView) {
                setTitle(it.title)
                setBody(it.message)
            }
        }

        viewModel.showMEGMessage.observe(viewLifecycleOwner) { megMessage ->
            (megMessage.take() as SuccessDisplay?)?.let { message ->
                showNavigationMessageDialog(findNavController(), message.state, false) { dialogAction ->
                    if (dialogAction is NavigationMessageDialogFragment.DialogAction.PositiveButtonClicked) {
                        // Positive button on dialogs 1, 3 or 4 runs continueClicked again. The
                        // negative button on dialog 4 calls proceedWithEmail directly and skips
                        // validation.
                        val requestCode = dialogAction.dialogId
                        if (requestCode == 1 || requestCode == 3 || requestCode == 4) continueClicked()
                    }
                    if (dialogAction is NavigationMessageDialogFragment.DialogAction.NegativeButtonClicked &&
                        dialogAction.dialogId == 4
                    ) {
                        viewModel.proceedWithEmail("")
                    }
                }
            }
        }


        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                settingEmailDialog.setMessage(getString(CommonR.string.sa_emailconfirmation_loadingdialog_text))
                settingEmailDialog.show()
            } else {
                // hide keeps the same dialog instance for the next load, while onDestroyView
                // dismisses it for good.
                settingEmailDialog.hide()
            }
        }

        viewModel.emailError.observe(viewLifecycleOwner) {
            val error = it.errorMessageResource?.let { resourceId -> getString(resourceId) }
            // Skips setError when the text is unchanged. A null resource gives a null error, which
            // clears a shown one.
            if (error != binding.inputField.error) {
                binding.inputField.setError(error)
            }
        }

        viewModel.prefillEmail.observe(viewLifecycleOwner) {
            // Null values are ignored, so they never overwrite what the user has typed.
            it?.also {
                binding.inputField.updateText(it)
            }
        }

        viewModel.navigateToPaymentConfirmVisitor.observe(viewLifecycleOwner) {
            // Navigates only when take() returns a value.
            it.take()?.let {
                findNavController().navigate(EmailConfirmedDirections())
            }
        }
    }

    /**
     * Decides how to continue from the field text. If the field is empty and a stored address
     * exists, it calls onContinueClicked() with no argument. If the field is empty and nothing is
     * stored, it calls proceedWithEmail(""). If the field holds text, such as "a@b", validateEmail
     * runs: a non-null result is shown as a field error, and null launches
     * onContinueClicked(email). The coroutines run in viewModelScope, so they outlive the
     * fragment's view.
     */
    fun continueClicked() {
        val email = binding.inputField.editText.text?.toString() ?: ""
        if (email.isEmpty()) {
            if (viewModel.getEmailFromPreferences() != null) {
                viewModel.viewModelScope.launch { viewModel.onContinueClicked() }
            } else {
                viewModel.proceedWithEmail("")
            }
        } else {
            viewModel.validateEmail(email).let {
                if (it != null) {
                    viewModel.setEmailError(EmailValidationError(it, true))
                } else {
                    viewModel.viewModelScope.launch { viewModel.onContinueClicked(email) }
                }
            }
        }
    }
}
