/*
 * Hosts a support form with three text fields: inputThird holds the name, inputFirst the email and
 * inputSecond the message. Each edit is passed to the view model through a TextWatcher. A
 * submit-button tap, the keyboard send action on the email field, or message-dialog button 1 reads
 * all three fields and calls viewModel.submitForm. Watchers are attached in onResume and removed
 * in onPause, and onPause also stores the current text in repository.viewData.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.support

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormViewData
import uk.gov.ralvavo.ptcalc.databinding.FragmentSupportFormBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.MessageDialogFragment

class SupportFormFragment : BaseFragment(),
    MessageDialogFragment.Listener {

    /**
     * The viewModels delegate reads this lazily on the first access to viewModel, so
     * injectDependencies must assign it before then or the lateinit throws.
     */
    private lateinit var viewModelFactory: SupportFormViewModelFactory
    override fun injectDependencies() {
        val appComponent = App.of(requireContext()).component
        viewModelFactory = SupportFormViewModelFactory(
            appComponent.supportFormAnalytics,
            appComponent.supportFormRepository,
            appComponent.userRepository,
            appComponent.supportFormValidator,
            appComponent.supportFormCommand
        )
    }

    private val viewModel: SupportFormViewModel by viewModels { viewModelFactory }
    /**
     * Built in onViewCreated as a non-cancelable progress dialog and dismissed in onDestroyView.
     */
    private lateinit var sending: ProgressDialog
    private var firstDialog: DialogFragment? = null
    private var secondDialog: DialogFragment? = null
    private var thirdDialog: DialogFragment? = null
    /**
     * These hold the watchers that doOnTextChanged returns, because a watcher can only be detached
     * through its own instance.
     */
    private var messageWatcher: TextWatcher? = null
    private var nameWatcher: TextWatcher? = null
    private var emailWatcher: TextWatcher? = null
    /**
     * Button 1 submits whatever the fields contain at that moment; any other value than 0 or 1
     * does nothing.
     */
    override fun onDialogButtonClicked(which: Int) {
        when (which) {
            0 -> findNavController().m()
            1 -> submitForm()
        }
    }

    override fun onDialogCancelled(which: Int) {
    }

    override fun onDialogDismissed(which: Int) {
    }

    fun dismissDialogs() {
        firstDialog?.n()
        secondDialog?.n()
    }

    /**
     * Set in onCreateView; AutoClearedValue ties its lifetime to this fragment.
     */
    var binding by AutoClearedValue<FragmentSupportFormBinding>(this)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = DataBindingUtil.inflate(
            inflater, R.layout.fragment_support_form, container, false
        ) as FragmentSupportFormBinding
        binding = view
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sending.dismiss()
    }

    override fun onInitialScreenView() {
        viewModel.analytics.onInitialScreenView()
    }

    override fun onPause() {
        super.onPause()
        // A null Editable becomes an empty string, so the saved data never holds null.
        val name = binding.inputThird.editText.text?.toString() ?: ""
        val email = binding.inputFirst.editText.text?.toString() ?: ""
        val message = binding.inputSecond.editText.text?.toString() ?: ""
        // SupportFormViewData takes message first, then name and email, which differs from the
        // read order above.
        viewModel.repository.viewData = SupportFormViewData(message, name, email)
        // Detaching here pairs with setupTextListeners in onResume, so each pause and resume cycle
        // leaves exactly one watcher per field.
        removeTextWatchers()
    }

    override fun onResume() {
        super.onResume()
        setupTextListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sending = ProgressDialog(activity).also {
            it.setCancelable(false)
            it.setMessage(getString(R.string.ptcalc_message_sending))
        }
        viewModel.formState.observe(viewLifecycleOwner, Observer {
        })
        viewModel.formErrors.observe(viewLifecycleOwner, Observer {
        })
        viewModel.submitting.observe(viewLifecycleOwner, Observer {
        })
        viewModel.messageEvent.observe(viewLifecycleOwner, Observer {
        })
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer {
        })
        // Only IME_ACTION_SEND triggers a submit. Returning false for other actions leaves them to
        // the default editor handling.
        binding.inputFirst.editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return when {
                    actionId == EditorInfo.IME_ACTION_SEND -> {
                        submitForm()
                        true
                    }
                    else -> false
                }
            }
        })
        binding.submitButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                submitForm()
            }
        })
    }

    private fun removeTextWatchers() {
        messageWatcher?.let { binding.inputSecond.editText.removeTextChangedListener(it) }
        nameWatcher?.let { binding.inputThird.editText.removeTextChangedListener(it) }
        emailWatcher?.let { binding.inputFirst.editText.removeTextChangedListener(it) }
    }

    private fun setupTextListeners() {
        // Clearing first keeps one watcher per field even if this runs twice without an onPause in
        // between.
        removeTextWatchers()
        messageWatcher = binding.inputSecond.editText.doOnTextChanged { text, _, _, _ ->
            viewModel.onMessageChanged(text?.toString() ?: "")
        }
        nameWatcher = binding.inputThird.editText.doOnTextChanged { text, _, _, _ ->
            viewModel.onNameChanged(text?.toString() ?: "")
        }
        emailWatcher = binding.inputFirst.editText.doOnTextChanged { text, _, _, _ ->
            viewModel.onEmailChanged(text?.toString() ?: "")
        }
    }

    /**
     * The values come straight from the fields at call time, not from view-model state, so a
     * submit works even after the watchers are removed.
     */
    private fun submitForm() {
        val name = binding.inputThird.editText.text?.toString() ?: ""
        val email = binding.inputFirst.editText.text?.toString() ?: ""
        val message = binding.inputSecond.editText.text?.toString() ?: ""
        viewModel.submitForm(name, email, message)
    }
}
