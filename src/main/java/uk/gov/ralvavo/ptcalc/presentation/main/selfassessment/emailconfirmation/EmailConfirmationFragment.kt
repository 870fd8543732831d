/*
 * Lets the user enter and submit an email address in the self-assessment flow, with state held in
 * EmailConfirmationViewModel. injectDependencies must run before viewModel is first read, because
 * the viewModels delegate uses viewModelFactory. A single text watcher mirrors each edit into
 * viewModel.sessionData.enteredEmail. The button, the keyboard Done action and a confirmed dialog
 * all submit through submitEmail to onContinueClicked. The fragment then reacts to streams
 * observed from the view model: loading toggles a non-cancelable progress dialog, errors fill the
 * input field or a full-screen error, and one-shot events open dialogs or navigate onward.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.emailconfirmation

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import delegates.autoCleared
import messaging.observe
import textinput.setText
import uk.gov.ralvavo.ptcalc.databinding.FragmentEmailConfirmationBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment.DialogAction
import viewmodelfactory.ViewModelFactory

class EmailConfirmationFragment : LocalisedFragment() {

    /**
     * Assigned in injectDependencies; because it is lateinit, reading viewModel before that
     * throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: FragmentEmailConfirmationBinding by autoCleared()

    private val viewModel: EmailConfirmationViewModel by viewModels { viewModelFactory }

    /**
     * Created in onViewCreated and dismissed in onDestroyView, so it lives only as long as the
     * fragment's view.
     */
    private lateinit var settingEmailDialog: ProgressDialog

    /**
     * Holds the watcher currently attached, so each re-attach can remove the previous one first
     * and every edit is reported once.
     */
    private var textWatcher: TextWatcher? = null

    override fun injectDependencies() {
        val appComponent = App.componentHolder(requireContext())
        val processLifecycleComponent = appComponent.component()
        localisedViewModelFactory = processLifecycleComponent.localisedViewModelFactory()

        viewModelFactory = processLifecycleComponent.emailConfirmationViewModelFactory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEmailConfirmationBinding.inflate(inflater, container, false)
        this.binding = binding
        this.binding.lifecycleOwner = viewLifecycleOwner

        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on onViewCreated having run, since the lateinit dialog is only set there.
        settingEmailDialog.dismiss()
    }

    override fun onInitialScreenView() {
        viewModel.analytics.apply {
            screenTracker.trackScreen("email confirmation")
            eventTracker.trackEvent("SelfAssessment", "confirmEmailScreenShown")
        }
    }

    override fun onPause() {
        super.onPause()

        // The reference is kept rather than cleared; onResume removes it again, which is then a
        // no-op, before adding a fresh watcher.
        textWatcher?.let { binding.saEmailInputView.editText.removeTextChangedListener(it) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
        // Removes the watcher added in onViewCreated or by an earlier resume, so exactly one is
        // attached after resuming.
        textWatcher?.let { binding.saEmailInputView.editText.removeTextChangedListener(it) }
        textWatcher = binding.saEmailInputView.editText.addTextChangedListener { emailText ->
            viewModel.sessionData.enteredEmail = emailText?.toString() ?: ""
        }
    }

    override fun onStop() {
        super.onStop()

        // Copies the current text on stop as well, so sessionData matches the field even though no
        // watcher was attached after onPause.
        val emailText = binding.saEmailInputView.editText.text?.toString() ?: ""
        viewModel.sessionData.enteredEmail = emailText
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textWatcher?.let { binding.saEmailInputView.editText.removeTextChangedListener(it) }
        textWatcher = binding.saEmailInputView.editText.addTextChangedListener { emailText ->
            viewModel.sessionData.enteredEmail = emailText?.toString() ?: ""
        }
        // Non-cancelable, so the user cannot dismiss it during a submission; only the isLoading
        // observer hides it.
        settingEmailDialog = ProgressDialog(activity).apply { setCancelable(false) }

        binding.apply {
            saEmailConfirmationButton.setOnClickListener {
                submitEmail()
            }

            // Handles the keyboard action so that pressing Done submits the same way as the
            // button.
            saEmailInputView.editText
                .setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        submitEmail()
                        return@setOnEditorActionListener true
                    }
                    // Return false if you have not handled the action
                    return@setOnEditorActionListener false
                }
        }

        viewModel.fetchError.observe(viewLifecycleOwner) { fetchError ->
            binding.fullScreenError.apply {
                // root view of the included full screen error layout
                fullScreenError.visibility = View.VISIBLE
                sevErrorHeading.apply {
                    setTitle(fetchError.title.resolve(requireContext()))
                    setBody(fetchError.body.resolve(requireContext()))
                }
            }
        }

        viewModel.navigationMessage.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { navMessage ->
                observe(findNavController(), navMessage.messageArgs) { dialogAction ->
                    // dialogs 1, 3 and 4 retry the submission when confirmed
                    if (dialogAction is DialogAction.PositiveButtonClicked &&
                        (dialogAction.requestCode == 1 || dialogAction.requestCode == 3 || dialogAction.requestCode == 4)
                    ) {
                        submitEmail()
                    }
                    // Declining dialog 4 saves an empty string instead of retrying the submission.
                    if (dialogAction is DialogAction.NegativeButtonClicked && dialogAction.requestCode == 4) {
                        viewModel.saveEmail("")
                    }
                }
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                settingEmailDialog.setMessage(getString(2131953302))
                settingEmailDialog.show()
            } else {
                // hide keeps the same dialog instance for the next loading cycle; only
                // onDestroyView dismisses it.
                settingEmailDialog.hide()
            }
        }

        viewModel.emailInputError.observe(viewLifecycleOwner) { errorMapping ->
            val error = errorMapping.messageRes?.let { getString(it) }
            // Calls setError only when the message changes. A mapping with null messageRes clears
            // a shown error, and an identical message is not set again.
            if (error != binding.saEmailInputView.error) {
                binding.saEmailInputView.setError(error)
            }
        }

        viewModel.prefilledEmail.observe(viewLifecycleOwner) { email ->
            email?.let {
                binding.saEmailInputView.setText(it)
            }
        }

        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.run {
                val action = EmailConfirmationDirections()
                findNavController().navigate(action)
            }
        }
    }

    private fun submitEmail() {
        // Reads the field at the moment of submission; null text becomes an empty string, which is
        // still passed on.
        val capturedEmail = binding.saEmailInputView.editText.text?.toString() ?: ""
        viewModel.onContinueClicked(capturedEmail)
    }
}
