/*
 * Runs a feedback form with an email field (firstInput) and a message field (secondInput), and
 * sends it through the view model's command. The view model's live data drives the views: form
 * state sets the field text, submit state shows or hides a progress dialog, errors mark the
 * fields, and dialog events open navigation messages. Text watchers are attached only while the
 * fragment is resumed, and they are detached whenever the fields are rewritten by code. When the
 * fragment stops, the typed text is saved into feedbackState, and a successful send clears it.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.analytics.GtmScreenTracker
import app.databinding.TextInputFormBinding
import extensions.autoCleared
import app.events2.OneShot
import app.feedback.ErrorDialog
import app.feedback.FeedbackDialog
import app.feedback.FeedbackTextWatcher
import app.feedback.FeedbackViewModel
import app.feedback.FeedbackViewModelFactory
import app.feedback.FormErrors
import app.feedback.FormState
import app.feedback.FormValidator
import app.feedback.NoConnectionDialog
import app.feedback.SuccessDialog
import navext.showNavigationMessage
import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackCommand
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackViewData
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {
    /**
     * Assigned in onCreateView; every view method below reads it, so none may run before
     * onCreateView.
     */
    private var binding: TextInputFormBinding by autoCleared()
    /**
     * Created in onViewCreated and dismissed in onDestroyView, so it must be set before the view
     * is destroyed.
     */
    private lateinit var sendingDialog: ProgressDialog
    /**
     * Kept as fields so that the exact watcher instances can be removed later; both stay null
     * until addTextWatchers first runs.
     */
    private var messageWatcher: FeedbackTextWatcher? = null
    private var emailWatcher: FeedbackTextWatcher? = null

    @Inject
    lateinit var viewModelFactory: FeedbackViewModelFactory
    /**
     * The lazy delegate reads the injected factory only on first access, after Hilt has filled it
     * in.
     */
    val viewModel by viewModels<FeedbackViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TextInputFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the progress dialog's window from outliving the view that owns it.
        sendingDialog.dismiss()
    }

    override fun onInitialScreenView() {
        val analyticsClient = viewModel.reporter.analyticsClient
        // The cast throws ClassCastException if the analytics client is any other type.
        val gtmScreenTracker = analyticsClient as GtmScreenTracker
        gtmScreenTracker.setScreenName(FEEDBACK_SCREEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup dialog
        sendingDialog = ProgressDialog(activity).apply {
            // Not cancelable, so only a false value from submitStateLive can hide it.
            setCancelable(false)
            setMessage(getString(R.string.feedback_form_sending_loading_message))
        }

        // Setup views
        with(binding) {
            headingView.text = getString(R.string.feedback_form_header)
            titleView.text = getString(R.string.feedback_form_info)
            secondInput.setHint(getString(R.string.feedback_form_message_input))
            firstInput.setHint(getString(R.string.feedback_form_email_input))
            submitButton.text = getString(R.string.feedback_form_send_button)
        }

        // Observe state
        viewModel.formStateLive.observe(viewLifecycleOwner) { formState ->
            removeTextWatchers()
            with(binding) {
                firstInput.updateText(formState.email)
                secondInput.updateText(formState.message)
            }
            addTextWatchers()
        }

        viewModel.submitStateLive.observe(viewLifecycleOwner) { isSubmitting ->
            if (isSubmitting) sendingDialog.show() else sendingDialog.hide()
        }

        viewModel.errorsLive.observe(viewLifecycleOwner) { errors ->
            val emailError = errors.emailError?.let { getString(it) }
            // setError runs only when the text differs, so an unchanged error is not set again.
            if (emailError != binding.firstInput.getError()) {
                binding.firstInput.setError(emailError)
            }

            val messageError = errors.messageError?.let { getString(it) }
            if (messageError != binding.secondInput.getError()) {
                binding.secondInput.setError(messageError)
            }

            // When both fields have errors, the message field gets focus first.
            if (errors.focusRequired) {
                when {
                    errors.messageError != null -> binding.secondInput.editText.requestFocus()
                    errors.emailError != null -> binding.firstInput.editText.requestFocus()
                }
            }
        }

        viewModel.dialogLive.observe(viewLifecycleOwner) {
            // A null result means there is nothing to show, so the observer does nothing.
            val feedbackDialog = it.take() as FeedbackDialog?
            if (feedbackDialog != null) {
                // After a successful send, focus leaves both inputs and the form scrolls back to
                // the top.
                if (feedbackDialog is SuccessDialog) {
                    // Unfocus input elements and scroll the form
                    with(binding) {
                        secondInput.clearFocus()
                        firstInput.clearFocus()
                        scrollContainer.smoothScrollTo(0, 0)
                    }
                }
                // A positive click on the dialog whose id equals DIALOG_REQUEST_CODE re-runs
                // submitFeedback, which reads the fields again rather than reusing the old values.
                findNavController().showNavigationMessage(feedbackDialog.dialogState) { dialogAction ->
                    if (dialogAction is NavigationMessageDialogFragment.DialogAction.PositiveButtonClicked &&
                        dialogAction.dialogId == DIALOG_REQUEST_CODE
                    ) {
                        submitFeedback()
                    }
                }
            }
        }

        binding.submitButton.setOnClickListener { submitFeedback() }
        // The Send key on the email keyboard submits the form; returning true consumes that
        // action, and false leaves any other action to default handling.
        binding.firstInput.editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    submitFeedback()
                    true
                }
                else -> false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Watchers exist only between onResume and onPause.
        removeTextWatchers()
    }

    override fun onResume() {
        super.onResume()
        addTextWatchers()
    }

    override fun onStop() {
        super.onStop()
        // Saved in onStop so that the text typed so far survives in feedbackState after the view
        // is gone.
        val message = binding.secondInput.editText.text?.toString().orEmpty()
        val email = binding.firstInput.editText.text?.toString().orEmpty()
        viewModel.feedbackState.state = FeedbackViewData(message = message, email = email)
    }

    private fun removeTextWatchers() {
        messageWatcher?.let { binding.secondInput.editText.removeTextChangedListener(it) }
        emailWatcher?.let { binding.firstInput.editText.removeTextChangedListener(it) }
    }

    private fun addTextWatchers() {
        // Removing first keeps a second call from attaching a duplicate pair.
        removeTextWatchers()
        // The message watcher gets 0 and the email watcher gets 1, as passed here.
        messageWatcher = FeedbackTextWatcher(this, 0).also {
            binding.secondInput.editText.addTextChangedListener(it)
        }
        emailWatcher = FeedbackTextWatcher(this, 1).also {
            binding.firstInput.editText.addTextChangedListener(it)
        }
    }

    /**
     * Validates both fields on every call. If either check fails, it posts FormErrors with
     * focusRequired set to true, and the errorsLive observer then marks the fields and moves
     * focus. Otherwise it sends the form and reports the outcome as a dialog event.
     */
    fun submitFeedback() {
        val message = binding.secondInput.editText.text?.toString().orEmpty()
        val email = binding.firstInput.editText.text?.toString().orEmpty()
        val feedbackViewModel = viewModel
        val validator = feedbackViewModel.validator
        // The message is checked through the static FormValidator, while the email is checked
        // through the view model's validator instance with false as the flag.
        val messageError = FormValidator.validateMessage(message)
        val emailError = validator.validateEmail(email, false)
        if (messageError == null && emailError == null) {
            // Ignore repeated submissions while one is in progress
            if (feedbackViewModel.submitState.value != true) {
                // viewModelScope starts on the main thread and runs at once up to the first
                // suspension, so submitState is already true before a second tap can be handled;
                // the request also survives recreation of the view.
                feedbackViewModel.viewModelScope.launch {
                    feedbackViewModel.submitState.value = true
                    when (feedbackViewModel.command.execute(message, email)) {
                        is FeedbackCommand.Result.Success -> {
                            val reporter = feedbackViewModel.reporter
                            reporter.analyticsClient.logAction("feedback", "send", "success")
                            reporter.auditClient.logAppEvent("SubmittedFeedback")
                            // On success, the saved state is cleared and the form is reset to
                            // empty strings, which formStateLive pushes into both inputs.
                            feedbackViewModel.feedbackState.state = null
                            feedbackViewModel.formState.value = FormState("", "")
                            feedbackViewModel.dialog.value = OneShot(SuccessDialog.success)
                        }
                        is FeedbackCommand.Result.NetworkError -> {
                            feedbackViewModel.reporter.analyticsClient.logAction("feedback", "send", "connection error")
                            feedbackViewModel.dialog.value = OneShot(NoConnectionDialog.noConnection)
                        }
                        is FeedbackCommand.Result.ServerError -> {
                            feedbackViewModel.reporter.analyticsClient.logAction("feedback", "send", "general error")
                            feedbackViewModel.dialog.value = OneShot(ErrorDialog.error)
                        }
                    }
                    // Reset after each of the three results, so the progress dialog hides and the
                    // next submission is allowed.
                    feedbackViewModel.submitState.value = false
                }
            }
        } else {
            feedbackViewModel.errors.value = FormErrors(messageError, emailError, true)
        }
    }

    companion object {
        /**
         * Matched against dialogId so that only this retry dialog's positive button resends the
         * form.
         */
        private const val DIALOG_REQUEST_CODE = 3
        private const val FEEDBACK_SCREEN = "feedback form"
    }
}
