/*
 * Hosts a form where the user types a key and a name by hand, and works in two kinds of host
 * activity. Inside MainActivity it hides its own toolbar and navigates with the navigation graph;
 * elsewhere it installs the toolbar as the support action bar and moves between screens through
 * the injected navigator. State flows from the view model through three observers: pushed input
 * text, per-field errors and one-off completion events. Typing flows back through the two text
 * watchers, which are detached whenever the fragment writes text itself or is paused.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry

import accesscodeentry.ManualEntryTextWatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import extensions.hideKeyboard
import extensions.isTablet
import extensions.showKeyboard
import input.setInputText
import javax.inject.Inject
import app.di.AppNavigator
import uk.gov.ralvavo.ptcalc.R
import app.databinding.NameFormBinding as FragmentAccessCodeManualEntryBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

@AndroidEntryPoint
class AccessCodeManualEntryFragment : Hilt_AccessCodeManualEntryFragment() {

    @Inject
    internal lateinit var navigator: AppNavigator

    @Inject
    internal lateinit var viewModelFactory: AuthenticatorManualEntryViewModelFactory

    var keyTextWatcher: ManualEntryTextWatcher? = null
    var nameTextWatcher: ManualEntryTextWatcher? = null

    private var binding by autoCleared<FragmentAccessCodeManualEntryBinding>()

    internal val viewModel: AuthenticatorManualEntryViewModel by viewModels { viewModelFactory }

    /**
     * Leaving with back is recorded as a failed manual entry before the default back handling
     * runs.
     */
    override fun onBackPressed(): Boolean {
        viewModel.analytics.trackEvent("manual entry", "fail")
        return super.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view model and view lifecycle owner are given to the binding so layout expressions
        // observe the view model only while the view exists.
        binding = FragmentAccessCodeManualEntryBinding.inflate(inflater, container, false).apply {
            viewModel = this@AccessCodeManualEntryFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.analytics.track("access codes manual input", "access codes manual")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button is handled here only outside MainActivity, where this fragment owns the
        // action bar; it is logged as a failure and the fragment is popped through the navigator.
        if (item.itemId == android.R.id.home && activity !is MainActivity) {
            viewModel.analytics.trackEvent("manual entry", "fail")
            return navigator.popFragmentSafely(this)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Watchers are detached while paused and attached again in onResume, so each resume starts
        // with exactly one watcher per field.
        removeTextWatchers()
    }

    override fun onResume() {
        super.onResume()
        addTextWatchers()

        // This runs after onViewCreated, so outside MainActivity it hides the keyboard that
        // onViewCreated may have opened on phones.
        if (activity !is MainActivity) {
            requireView().hideKeyboard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity is MainActivity) {
            binding.toolbar.toolbar.visibility = View.GONE
        } else {
            getBaseActivity().apply {
                setSupportActionBar(binding.toolbar.toolbar)
                supportActionBar?.title = getString(viewModel.titleResId)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                this@AccessCodeManualEntryFragment.setToolbarMenuState(
                    LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT
                )
            }
        }

        if (!requireContext().isTablet) {
            binding.inputKey.run {
                requestFocus()
                editText.showKeyboard()
            }
        }

        // Only an event whose content has not yet been taken triggers navigation. Outside
        // MainActivity it first tries to return to an existing "access_codes" entry and creates a
        // new access codes screen only if none is found.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                if (activity is MainActivity) {
                    findNavController().navigate(R.id.action_accessCodeManualEntryFragment_to_accessCodesFragment)
                } else {
                    if (!navigator.popBackStackToTag(parentFragmentManager, "access_codes")) {
                        navigator.showAccessCodes(parentFragmentManager)
                    }
                }
            }
        }

        viewModel.inputState.observe(viewLifecycleOwner) { inputs ->
            removeTextWatchers()
            binding.inputKey.setInputText(inputs.key)
            binding.inputName.setInputText(inputs.name)
            addTextWatchers()
        }

        viewModel.inputErrors.observe(viewLifecycleOwner, Observer { errorState ->
            val keyError = errorState.keyError?.let { getString(it) }
            // An error is set only when it differs from the one shown; a null error clears the
            // field's error.
            if (keyError != binding.inputKey.getError()) binding.inputKey.setError(keyError)

            val nameError = errorState.nameError?.let { getString(it) }
            if (nameError != binding.inputName.getError()) binding.inputName.setError(nameError)

            // When focus is asked for, the key field wins: the name field gets the keyboard only
            // if the key has no error.
            if (errorState.focusRequired) {
                when {
                    errorState.keyError != null -> binding.inputKey.editText.showKeyboard()
                    errorState.nameError != null -> binding.inputName.editText.showKeyboard()
                }
            }
        })

        binding.submitButton.setOnClickListener {
            viewModel.onSubmitButtonClicked()
        }
    }

    private fun removeTextWatchers() {
        keyTextWatcher?.let { binding.inputKey.editText.removeTextChangedListener(it) }
        nameTextWatcher?.let { binding.inputName.editText.removeTextChangedListener(it) }
    }

    private fun addTextWatchers() {
        // Removing first keeps addTextWatchers from stacking a second watcher on a field if it is
        // called twice without a removal in between.
        removeTextWatchers()
        // 0 watches the key field, 1 the name field
        keyTextWatcher = ManualEntryTextWatcher(this, 0)
            .also { binding.inputKey.editText.addTextChangedListener(it) }
        nameTextWatcher = ManualEntryTextWatcher(this, 1)
            .also { binding.inputName.editText.addTextChangedListener(it) }
    }

    companion object
}
