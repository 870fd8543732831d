/*
 * Shows the feedback form, with the message in secondInput and the email in firstInput, and sends
 * it through the view model once both fields pass the form validator. Text watchers added in
 * onResume and removed in onPause copy each edit into the view model's form state and recompute
 * that field's error, skipping the email format check while typing. Submitting from the button,
 * the keyboard send action or a dialog's positive button rechecks both fields in full before
 * sending. onStop stores both texts into feedbackRepository.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.feedback

import android.app.ProgressDialog
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompatApi21
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.firebase.messaging.zzi
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.GoogleAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackViewData
import uk.gov.ralvavo.ptcalc.databinding.FragmentFeedbackBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger.DaggerAppComponent
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.MessageDialogFragment
import unnamed.EventObserver

class FeedbackFragment : BaseFragment(), MessageDialogFragment.Listener {

    private var errorDialog: DialogFragment? = null
    private var confirmDialog: DialogFragment? = null
    private var infoDialog: DialogFragment? = null
    /**
     * Kept so the same watcher objects can be detached later, since removeTextChangedListener
     * needs the instance that was added.
     */
    private var messageWatcher: TextWatcher? = null
    private var emailWatcher: TextWatcher? = null
    /**
     * Set in injectDependencies; the viewModels delegate reads it lazily, so the view model must
     * not be touched before injection has run.
     */
    lateinit var viewModelFactory: FeedbackViewModelFactory
    private lateinit var sendingDialog: ProgressDialog
    private val viewModel by viewModels<FeedbackViewModel> { viewModelFactory }
    private var binding by AutoClearedValue<FragmentFeedbackBinding>(this)

    override fun injectDependencies() {
        // Builds the factory by hand from properties of the application's component, so all five
        // dependencies come from that one component instance.
        val appComponent: DaggerAppComponent = App.from(requireActivity()).component()
        viewModelFactory = FeedbackViewModelFactory(
            userRepository = appComponent.userRepository,
            feedbackRepository = appComponent.feedbackRepository,
            feedbackAnalytics = appComponent.feedbackAnalytics,
            formValidator = appComponent.feedbackFormValidator,
            feedbackCommand = appComponent.feedbackCommand
        )
    }

    /**
     * A positive button from any dialog, whatever its id, resubmits using the current field texts.
     */
    override fun onDialogPositive(dialog: Int) {
        submitFeedback()
    }

    override fun onDialogNegative(dialog: Int) {
    }

    override fun onDialogNeutral(dialog: Int) {
    }

    private fun dismissDialogs() {
        infoDialog?.n()
        errorDialog?.n()
        confirmDialog?.n()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // sendingDialog is lateinit and created in onViewCreated, so this relies on onViewCreated
        // having run for this view.
        sendingDialog.dismiss()
    }

    override fun onInitialScreenView() {
        (viewModel.feedbackAnalytics.analyticsClient as GoogleAnalyticsClient).trackScreenView("feedback form")
    }

    override fun onPause() {
        super.onPause()
        // Paired with setupTextListeners in onResume, so at most one watcher per field is attached
        // at a time.
        removeTextListeners()
    }

    override fun onResume() {
        super.onResume()
        setupTextListeners()
    }

    override fun onStop() {
        super.onStop()

        // Null text becomes an empty string, so the stored FeedbackViewData always holds two
        // non-null strings.
        val message = binding.secondInput.editText.text?.toString() ?: ""
        val email = binding.firstInput.editText.text?.toString() ?: ""

        viewModel.feedbackRepository.value = FeedbackViewData(message, email)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Not cancelable, so the back key cannot dismiss the sending progress.
        sendingDialog = ProgressDialog(activity).apply {
            setCancelable(false)
            setMessage(this@FeedbackFragment.getString(R.string.feedback_sending))
        }
        with(viewModel) {
            // Each stream is bound to the view lifecycle, so its observer is removed when the view
            // is destroyed and added again on the next onViewCreated.
            formState.observe(viewLifecycleOwner, EventObserver(72, this@FeedbackFragment))
            loading.observe(viewLifecycleOwner, EventObserver(68, this@FeedbackFragment))
            formErrors.observe(viewLifecycleOwner, EventObserver(69, this@FeedbackFragment))
            errorEvent.observe(viewLifecycleOwner, EventObserver(70, this@FeedbackFragment))
            successEvent.observe(viewLifecycleOwner, EventObserver(71, this@FeedbackFragment))
        }

        binding.submitButton.setOnClickListener { submitFeedback() }
        // Only IME_ACTION_SEND on the email field submits and consumes the event; other actions
        // return false so default handling continues.
        binding.firstInput.editText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    submitFeedback()
                    true
                }
                else -> false
            }
        }
    }

    private fun removeTextListeners() {
        messageWatcher?.let { binding.secondInput.editText.removeTextChangedListener(it) }
        emailWatcher?.let { binding.firstInput.editText.removeTextChangedListener(it) }
    }

    private fun setupTextListeners() {
        // Removing first keeps a repeated onResume from stacking a second watcher on each field.
        removeTextListeners()

        binding.secondInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Each edit stores the message and replaces messageError with focusRequired false;
            // each update happens only when d() returns non-null.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val message = s?.toString() ?: ""

                // inline validation for messages
                val messageError = viewModel.formValidator.validateMessage(message)
                with(viewModel) {
                    mutableFormState.d()?.let { mutableFormState.g(it.copy(message = message)) }
                    mutableFormErrors.d()
                        ?.let { mutableFormErrors.g(it.copy(messageError = messageError, focusRequired = false)) }
                }
            }
        }.also { messageWatcher = it })

        binding.firstInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Passing skipFormat as true means typing only flags a blank email; for example "abc"
            // clears an earlier format error, and the format is checked again on submit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val email = s?.toString() ?: ""

                // inline validation for email, if error is already set
                val emailError = viewModel.formValidator.validateEmail(email, true)
                with(viewModel) {
                    mutableFormState.d()?.let { mutableFormState.g(it.copy(email = email)) }
                    mutableFormErrors.d()
                        ?.let { mutableFormErrors.g(it.copy(emailError = emailError, focusRequired = false)) }
                }
            }
        }.also { emailWatcher = it })
    }

    private fun submitFeedback() {
        val message = binding.secondInput.editText.text?.toString() ?: ""
        val email = binding.firstInput.editText.text?.toString() ?: ""

        // validate
        val messageError = viewModel.formValidator.validateMessage(message)
        val emailError = viewModel.formValidator.validateEmail(email, false)
        // Any failure posts both errors with focusRequired true and stops; for example a filled
        // message with "abc" as email gives a null messageError and the invalid-email error, if
        // the email validator rejects it.
        if (messageError != null || emailError != null) {
            viewModel.mutableFormErrors.g(
                FeedbackViewModel.FormErrors(
                    messageError = messageError,
                    emailError = emailError,
                    focusRequired = true
                )
            )
            return
        }

        // Sending is skipped while mutableLoading.d() returns true, so null and false both allow a
        // new send.
        if (viewModel.mutableLoading.d() != true) {
            viewModel.apply {
                zzi.r0(
                    MediaDescriptionCompatApi21.Builder.H(this),
                    null,
                    null,
                    submitFeedbackBlock(message = message, email = email),
                    3,
                    null
                )
            }
        }
    }
}
