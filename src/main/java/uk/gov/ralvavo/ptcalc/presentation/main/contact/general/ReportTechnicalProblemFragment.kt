/*
 * Shows a form for reporting a technical problem, with header and body text picked by the origin
 * passed in the navigation args. The view model drives the screen through LiveData: formState
 * fills the four inputs, formErrors sets their errors and can move focus, loading shows or hides a
 * progress dialog, submit shows a result dialog and openUri navigates. Text watchers are taken off
 * before text is set in code, and while the screen is paused, then put back. onPause saves the
 * typed values in the session repository under the current origin, and submitForm joins the two
 * free-text answers under headings into one message.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact.general

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ContactFormBindingImpl as FragmentContactFormSaHtsBinding
import presentation.contact.report.SupportFormSuccess as ContactFormMessageHeader
import presentation.contact.report.ReportTechnicalProblemFragmentArgs as ReportTechnicalProblemArgs
import presentation.contact.report.ReportProblemTextWatcher as ReportTechnicalProblemTextWatcher
import presentation.contact.report.ReportTechnicalProblemViewModelFactory
import presentation.contact.report.DialogHolder
import dialogs.showNavigationMessageDialog
import input.setInputText
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormViewData
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import extensions.autoCleared

/**
 * The screen to report a technical problem.
 */
class ReportTechnicalProblemFragment : Hilt_ReportTechnicalProblemFragment() {

    /**
     * Must be set before viewModel is first read, because the viewModels lambda below configures
     * and returns this instance.
     */
    lateinit var viewModelFactory: ReportTechnicalProblemViewModelFactory

    /**
     * Created in onViewCreated and dismissed in onDestroyView, so it is only valid while a view
     * exists.
     */
    lateinit var sending: ProgressDialog
    /**
     * Keep the currently attached watchers so they can be detached later; each is null until
     * addTextWatchers first runs.
     */
    var whatDoingWatcher: TextWatcher? = null
    var whatWrongWatcher: TextWatcher? = null
    var nameWatcher: TextWatcher? = null
    var emailWatcher: TextWatcher? = null

    val args by navArgs<ReportTechnicalProblemArgs>()
    val viewModel: ReportTechnicalProblemViewModel by viewModels {
        // The origin from the navigation args is copied onto the factory before it is handed back,
        // so the view model is built for this screen's origin.
        viewModelFactory.origin = args.origin
        viewModelFactory
    }

    var binding: FragmentContactFormSaHtsBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the binding root becomes the fragment's
        // view.
        binding = FragmentContactFormSaHtsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here so the progress window does not outlive the view it belongs to.
        sending.dismiss()
    }

    override fun onInitialScreenView() {
        // Records that the form was shown, tagged with the current origin.
        viewModel.reportProblemTracker.trackFormShown(viewModel.origin)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).supportActionBar?.setTitle(viewModel.origin.labelResId)

        // Cannot be cancelled by the user, so only loading turning false hides it.
        sending = ProgressDialog(activity).apply { setCancelable(false) }

        //get the appropriate strings based on the origin
        val (headerResId, bodyResId) = when (viewModel.origin) {
            // SIMPLE_ASSESSMENT and SA share the same strings; the when covers every origin, so a
            // new Origin value needs its own branch here.
            Origin.SIMPLE_ASSESSMENT, Origin.SA -> Pair(R.string.sa_contactandhelp_screentitle, R.string.sa_contactandhelpdetails_gethelp_body_1)
            Origin.HTS -> Pair(R.string.report_problem_hts_heading, R.string.report_problem_hts_body)
        }

        //Set texts for header and body
        val binding = binding
        binding.formWarningInlineView.visibility = View.VISIBLE
        binding.fourthInputView.visibility = View.VISIBLE
        binding.contentCard.title = getString(headerResId)
        binding.formBodyOne.text = getString(bodyResId)
        /*
        Observe the model for updates.
        When there is a new model set what it contains to the form and add the text watchers for input on the field
         */
        viewModel.formState.observe(viewLifecycleOwner) {
            // Watchers are removed before the fields are filled in code, so setInputText does not
            // fire them, and they are re-added after the last field.
            removeTextWatchers()
            val binding = binding
            binding.secondInputView.setInputText(it.message1)
            binding.thirdInputView.setInputText(it.message2)
            binding.fourthInputView.setInputText(it.name)
            binding.firstInputView.setInputText(it.email)
            addTextWatchers()
        }

        /*
        when error changes update the form to display the correct error messages
         */
        viewModel.formErrors.observe(viewLifecycleOwner) { errorState ->
            val whatDoingError = errorState.messageWhatDoingError?.let { getString(it) }
            // The error is only set when it differs from the one shown, so an unchanged error is
            // not set again on each emission.
            if (whatDoingError != binding.secondInputView.error) {
                binding.secondInputView.setError(whatDoingError)
            }
            val whatWrongError = errorState.messageWhatWrongError?.let { getString(it) }
            if (whatWrongError != binding.thirdInputView.error) {
                binding.thirdInputView.setError(whatWrongError)
            }
            val nameError = errorState.nameError?.let { getString(it) }
            if (nameError != binding.fourthInputView.error) {
                binding.fourthInputView.setError(nameError)
            }
            val emailError = errorState.emailError?.let { getString(it) }
            if (emailError != binding.firstInputView.error) {
                binding.firstInputView.setError(emailError)
            }

            // If after validation we have errors take the user to the first error message
            if (errorState.focusRequired) {
                // Focus goes to the first failing field in this order: what doing, what wrong,
                // name, email. For example, with both name and email invalid, the name field gets
                // focus.
                when {
                    whatDoingError != null -> binding.secondInputView.editText.requestFocus()
                    whatWrongError != null -> binding.thirdInputView.editText.requestFocus()
                    nameError != null -> binding.fourthInputView.editText.requestFocus()
                    emailError != null -> binding.firstInputView.editText.requestFocus()
                }
            }
        }

        //If submitting form request show a loader
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // The message is set on every show before the dialog appears.
                sending.setMessage(getString(R.string.report_problem_sending))
                sending.show()
            } else {
                sending.hide()
            }
        }

        /*
         * Used to tell the user the result of submitting the form
         */
        viewModel.submit.observe(viewLifecycleOwner) { data ->
            (data.take() as DialogHolder?)?.let {
                if (it is ContactFormMessageHeader) {
                    // On a success result the warning scroll view returns to the top before the
                    // dialog opens.
                    binding.warningScroll.smoothScrollTo(0, 0)
                }

                showNavigationMessageDialog(
                    navController = findNavController(),
                    dialog = it.dialogState, showBottomBar = true,
                ) { dialogAction ->
                    when (dialogAction) {
                        is NavigationMessageDialogFragment.DialogAction.PositiveButtonClicked -> when (dialogAction.dialogId) {
                            // Dialog id 1 pops this fragment, inclusive, off the back stack, and
                            // id 3 submits again. Other ids and non-positive actions do nothing.
                            1 -> {
                                findNavController().popBackStack(R.id.reportTechnicalProblemFragment, true)
                            }
                            3 -> {
                                submitForm()
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }

        //Navigate to the requested uri
        viewModel.openUri.observe(viewLifecycleOwner) { event ->
            (event.take() as android.net.Uri?)?.let {
                // The Uri is passed to the nav controller as a deep-link destination.
                findNavController().navigate(it)
            }
        }

        /* What should happen when the email field is submitted.
         * Try to submit the email by pressing the done button on the keyboard
         */
        binding.firstInputView.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Returning true consumes the Done action, so the keyboard's default handling does
                // not also run.
                submitForm()
                true
            } else {
                false
            }
        }

        //When form is cancelled take user back
        binding.formBackButton.setOnClickListener {
            // Leaving this way still runs onPause, so the typed values are saved for the next
            // visit.
            findNavController().popBackStack()
        }

        //When submit form is clicked .see submitForm()
        binding.yesConfirmButton.setOnClickListener { submitForm() }
    }

    override fun onPause() {
        super.onPause()
        // Null editor text becomes an empty string, so the saved data never holds null.
        val name = binding.fourthInputView.editText.text?.toString() ?: ""
        val email = binding.firstInputView.editText.text?.toString() ?: ""
        val whatDoing = binding.secondInputView.editText.text?.toString() ?: ""
        val whatWrong = binding.thirdInputView.editText.text?.toString() ?: ""
        // The constructor order is what doing, what wrong, name, email, which differs from the
        // order of the reads above.
        val dataMap = SupportFormViewData(whatDoing, whatWrong, name, email)

        // Keep the entered values for this origin
        viewModel.apply {
            // Stored per origin, so each origin keeps its own draft of the form.
            sessionRepository.supportFormData[origin] = dataMap
        }

        /*
         * Remove text watchers
         */
        removeTextWatchers()
    }

    /**
     * The formState observer also adds watchers, but addTextWatchers clears the old ones first, so
     * fields do not end up with two.
     */
    override fun onResume() {
        super.onResume()

        /*
         * Add the text watchers again.
         */
        addTextWatchers()
    }

    /*
     * Remove the text watchers
     */
    fun removeTextWatchers() {
        // Uses the stored references; a watcher that is null is skipped.
        binding.run {
            whatDoingWatcher?.let { secondInputView.editText.removeTextChangedListener(it) }
            whatWrongWatcher?.let { thirdInputView.editText.removeTextChangedListener(it) }
            nameWatcher?.let { fourthInputView.editText.removeTextChangedListener(it) }
            emailWatcher?.let { firstInputView.editText.removeTextChangedListener(it) }
        }
    }

    /*
     * Set up the text watchers to validate the field on change
     */
    fun addTextWatchers() {
        // Detaches any earlier set first, so repeated calls never stack watchers on a field.
        removeTextWatchers()
        binding.run {
            // Each watcher gets this fragment and an index. Here 0 is what doing, 1 is what wrong,
            // 2 is name and 3 is email.
            whatDoingWatcher = ReportTechnicalProblemTextWatcher(
                this@ReportTechnicalProblemFragment,
                0,
            ).also {
                secondInputView.editText.addTextChangedListener(it)
            }

            whatWrongWatcher = ReportTechnicalProblemTextWatcher(
                this@ReportTechnicalProblemFragment,
                1,
            ).also {
                thirdInputView.editText.addTextChangedListener(it)
            }

            nameWatcher = ReportTechnicalProblemTextWatcher(
                this@ReportTechnicalProblemFragment,
                2,
            ).also {
                fourthInputView.editText.addTextChangedListener(it)
            }

            emailWatcher = ReportTechnicalProblemTextWatcher(
                this@ReportTechnicalProblemFragment,
                3,
            ).also {
                firstInputView.editText.addTextChangedListener(it)
            }
        }
    }

    /**
     * Reads the four inputs, builds the combined message and passes both the raw fields and the
     * message to the view model, which validates and sends.
     */
    fun submitForm() {
        with(binding) {
            val name = fourthInputView.editText.text?.toString() ?: ""
            val email = firstInputView.editText.text?.toString() ?: ""
            val messageWhatDoingString = secondInputView.editText.text?.toString() ?: ""
            val messageWhatWrongString = thirdInputView.editText.text?.toString() ?: ""

            // The what-wrong heading comes from the gethelp heading string, and the what-doing
            // heading from the email subheading string.
            val whatWrongHeading = getString(R.string.sa_contactandhelpdetails_gethelp_heading)
            val whatDoingHeading = getString(R.string.sa_contactandhelpdetails_gethelp_email_subheading)
            // The result has a what-doing heading, its answer, a blank line, then a what-wrong
            // heading and its answer. For example, the answers "Paying" and "It froze" produce
            // "<doing heading>\nPaying\n\n<wrong heading>\nIt froze".
            val message =
                "$whatDoingHeading\n" +
                    "$messageWhatDoingString\n\n" +
                    "$whatWrongHeading\n" +
                    messageWhatWrongString

            viewModel.submitForm(
                name,
                email,
                messageWhatDoingString,
                messageWhatWrongString,
                message,
            )
        }
    }

    /**
     * Names the two free-text message fields of the form.
     */
    enum class MessageType {
        MESSAGE_WHAT_WERE_YOU_DOING,
        MESSAGE_WHAT_WENT_WRONG
    }
}
