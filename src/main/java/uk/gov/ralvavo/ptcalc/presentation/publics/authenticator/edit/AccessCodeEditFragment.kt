/*
 * Lets the user rename an access-code account in one text input and save it through
 * AccessCodeEditViewModel. Whether MainActivity hosts the screen decides several things: where the
 * view model's inputs come from, whether the fragment's own toolbar is used, how the title is set,
 * and where navigation goes after saving. LiveData observers push the title, name, error and save
 * events into the view. A FragmentTextWatcher is attached on resume and reattached around
 * programmatic text changes.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit

import app.accesscode2.AccessCodeEditFragmentArgs
import app.accesscode2.AccessCodeEditViewModel
import app.accesscode2.AccessCodeEditViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import extensions.hideKeyboard
import extensions.showKeyboard
import extensions.simulateErrorDisplay
import extensions.updateToolbarMenu
import input.setInputText
import javax.inject.Inject
import app.di.AppNavigator
import uk.gov.ralvavo.ptcalc.R
import app.databinding.TextInputBinding as FragmentAccessCodeEditBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import extensions.autoCleared
import extensions.isTablet
import watcher.FragmentTextWatcher

@AndroidEntryPoint
class AccessCodeEditFragment : Hilt_AccessCodeEditFragment() {

    private val navArgs: AccessCodeEditFragmentArgs by navArgs()

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: AccessCodeEditViewModelFactory
    /**
     * The lambda only runs when the view model is first created, so the factory's fields are
     * filled just before use; navArgs is only read when MainActivity is the host.
     */
    internal val viewModel by viewModels<AccessCodeEditViewModel> {
        val activity = activity
        if (activity is MainActivity) {
            viewModelFactory.account = navArgs.account
            viewModelFactory.accountKey = navArgs.accountKey
            viewModelFactory.accountNameAndIssuer = navArgs.accountNameAndIssuer
        } else {
            // Outside MainActivity the values are read from the plain fragment arguments
            viewModelFactory.account = requireArguments().getParcelable(ARG_ACCOUNT)
            viewModelFactory.accountKey = requireArguments().getString(ARG_ACCOUNT_KEY)
            viewModelFactory.accountNameAndIssuer = requireArguments().getString(ARG_ACCOUNT_NAME_AND_ISSUER)
        }

        // The same injected factory instance is returned, so it carries whichever values were
        // written last.
        viewModelFactory
    }

    private var textWatcher: FragmentTextWatcher? = null

    private var binding: FragmentAccessCodeEditBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccessCodeEditBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, layout expressions bound to the view model's LiveData would
        // not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onInitialScreenView() {
        with(viewModel) {
            analytics.setScreenView(screenType)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation pops this screen when it is not hosted by MainActivity
        return if (item.itemId == android.R.id.home && activity !is MainActivity) {
            navigator.popFragmentSafely(this)
        } else super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // onResume removes the same watcher again before adding a new one, so repeated
        // pause/resume cycles do not stack listeners.
        textWatcher?.let(binding.inputName.editText::removeTextChangedListener)
    }

    override fun onResume() {
        super.onResume()
        textWatcher?.let(binding.inputName.editText::removeTextChangedListener)
        textWatcher = FragmentTextWatcher(this)
        binding.inputName.editText.addTextChangedListener(textWatcher)
        // Only the non-MainActivity path installs this fragment's toolbar, so only it refreshes
        // the menu here.
        if (activity !is MainActivity) updateToolbarMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity is MainActivity) {
            // MainActivity supplies its own action bar, so the embedded toolbar is hidden.
            binding.includedLayout.toolbar.visibility = View.GONE
        } else {
            val baseActivity = baseActivity
            // Making the embedded toolbar the action bar means the title observer and the home-up
            // handling above act on it.
            baseActivity.setSupportActionBar(binding.includedLayout.toolbar)
            baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)
        }

        // The title arrives as a string resource id; MainActivity's action bar takes the id
        // directly, while the other path resolves it with getString.
        viewModel.title.observe(viewLifecycleOwner, { title ->
            if (activity is MainActivity) {
                (requireActivity() as MainActivity).supportActionBar?.setTitle(title)
            } else {
                baseActivity.supportActionBar?.title = getString(title)
            }
        })

        viewModel.accountName.observe(viewLifecycleOwner, { accountName ->
            // Detach the watcher so that setting the text does not report a user edit
            textWatcher?.let(binding.inputName.editText::removeTextChangedListener)

            // A null name is shown as empty text rather than left unchanged.
            binding.inputName.setInputText(accountName ?: "")

            textWatcher = FragmentTextWatcher(this)
            binding.inputName.editText.addTextChangedListener(textWatcher)
        })

        viewModel.errorState.observe(viewLifecycleOwner, {
            // A null titleRes gives a null message, which clears any shown error; comparing first
            // avoids setting the same text again.
            val errorMessage = it.titleRes?.let { res -> getString(res) }
            if (errorMessage != binding.inputName.error) binding.inputName.setError(errorMessage)
            // The visual error cue depends only on isError, independently of whether a message is
            // present.
            if (it.isError) binding.inputName.editText.simulateErrorDisplay()
        })

        // Only a non-null value from take() runs the post-save steps: announce, hide the keyboard,
        // then navigate.
        viewModel.saveEnabled.observe(viewLifecycleOwner, {
            (it.take() as `AccessCodeEditViewModel$EditScreenType`?)?.let { postSaveState ->
                binding.root.announceForAccessibility(getString(postSaveState.titleRes))

                binding.inputName.editText.hideKeyboard()

                if (activity is MainActivity)
                    findNavController().navigate(R.id.action_accessCodeEditFragment_to_accessCodesFragment, null, null)
                else
                    if (!navigator.popBackStackToTag(parentFragmentManager, "access_codes"))
                        navigator.showAccessCodes(parentFragmentManager)
            }
        })

        binding.submitButton.setOnClickListener {
            // The result comes back asynchronously through errorState or saveEnabled rather than
            // from this call.
            viewModel.saveOrSetError()
        }

        // Focus and the keyboard are raised automatically only on non-tablet devices.
        if (!requireContext().isTablet) {
            binding.inputName.requestFocus()
            binding.inputName.editText.showKeyboard()
        }
    }

    companion object {
        /**
         * Bundle keys read in the viewModels block when the host is not MainActivity.
         */
        const val ARG_ACCOUNT = "ARG_ACCOUNT"
        const val ARG_ACCOUNT_KEY = "ARG_ACCOUNT_KEY"
        const val ARG_ACCOUNT_NAME_AND_ISSUER = "ARG_ACCOUNT_NAME_AND_ISSUER"
    }
}
