/*
 * Shows one access-code help topic, filling a card, its body paragraphs and optional sections from
 * the view state the view model emits. Behaviour splits on the host activity: inside MainActivity
 * the fragment hides its own toolbar and uses the activity's action bar, progress bar and
 * navigation messages, while in any other activity it installs its own toolbar, handles Up itself
 * and shows dialogs through DialogFactory. Button taps go to the view model, which answers through
 * navigation and dialog events that the fragment reads with take().
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail

import app.accesscodes.AccessCodesViewModel
import app.accesscodes.AccessCodesViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import accesscode.DialogStateWrapper
import app.throttle.DialogFactory
import extensions.autoCleared
import navext.showNavigationMessage
import javax.inject.Inject
import screen.prepareStartActivityScreen
import uk.gov.ralvavo.components.R as ComponentsR
import uk.gov.ralvavo.components.extensions.setStyle
import app.databinding.Incomes as FragmentAccessCodesHelpDetailBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

@AndroidEntryPoint
class AccessCodesHelpDetailFragment : Hilt_AccessCodesHelpDetailFragment() {

    @Inject
    lateinit var viewModelFactory: AccessCodesViewModelFactory
    /**
     * The factory lambda runs only on first access, so viewModelFactory must already be injected
     * by then.
     */
    val viewModel: AccessCodesViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var navigator: AppNavigator

    private var binding: FragmentAccessCodesHelpDetailBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAccessCodesHelpDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        // When getHelpItem returns null, no screen-view analytics event is sent.
        viewModel.getHelpItem()?.let {
            viewModel.analyticsClients.onFragmentViewTrackSimple(it.helpText)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is handled here only outside MainActivity; inside MainActivity the item falls through
        // to super, so the host handles it.
        return if (item.itemId == android.R.id.home && activity !is MainActivity) {
            navigator.popFragmentSafely(this)
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not just the first, and only outside MainActivity.
        if (activity !is MainActivity) prepareStartActivityScreen(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only one toolbar is in use at a time: MainActivity's own, or this layout's toolbar
        // installed as the support action bar with Up and the language toggle.
        if (activity is MainActivity) {
            binding.toolbar.toolbar.isVisible = false
        } else {
            baseActivity.apply {
                setSupportActionBar(binding.toolbar.toolbar)
                this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)
            }
        }

        // Each emission sets the title on whichever action bar is active, then appends a TextView
        // per body entry to contentLayout. Each entry is read as a string resource id and given
        // the spacing dimension as its top margin, so three entries add three spaced paragraphs.
        viewModel.viewState.observe(viewLifecycleOwner) {
            if (activity is MainActivity) {
                (requireActivity() as MainActivity).supportActionBar?.setTitle(it.screenTitle)
            } else {
                baseActivity.supportActionBar?.setTitle(it.screenTitle)
            }

            binding.cardView.setTitle(getString(it.header))
            val spacing = resources.getDimensionPixelSize(ComponentsR.dimen.hmrc_spacing_16)
            it.body.forEach { body ->
                val bodyTextView =
                    TextView(requireContext()).apply {
                        text = getString(body as Int)
                        setStyle(ComponentsR.style.Text_Body)
                        val layoutParam =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        layoutParam.setMargins(0, spacing, 0, 0)
                        layoutParams = layoutParam
                    }
                binding.contentLayout.addView(bodyTextView)
            }
            // These four flags from the state decide which optional sections and the sign-in card
            // are shown.
            binding.missingAccessCodeItemExtraContent.isVisible = it.showExtraContentForMissingAccessCode
            binding.changeCodeWarning.isVisible = it.showWarning
            binding.signInButtonCard.isVisible = it.showSignIn
            binding.syncAccessCodeItemExtraContent.isVisible = it.showExtraContentForSync
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            // The login web view is committed only when take() yields a value, with
            // arg_should_navigate_back set to true and the tag registration_webview.
            if (it.take() != null) {
                navigator.commitFragment(
                    parentFragmentManager,
                    LoginWebViewFragment().apply {
                        arguments = bundleOf("arg_should_navigate_back" to true)
                    },
                    "registration_webview",
                    true
                )
            }
        }

        // The loading flag drives MainActivity's toolbarWithProgressForTests progress bar when
        // hosted there, otherwise the progress bar in this fragment's toolbar; false hides it with
        // GONE.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (activity is MainActivity) {
                (requireActivity() as MainActivity).toolbarWithProgressForTests.progress.visibility =
                    if (it) View.VISIBLE else View.GONE
            } else {
                binding.toolbar.progress.visibility =
                    if (it) View.VISIBLE else View.GONE
            }
        }

        viewModel.dialogEvent.observe(viewLifecycleOwner) {
            (it.take() as DialogStateWrapper?)?.let { dialog ->
                val dialogState = dialog.dialogState
                // Inside MainActivity the dialog state goes to showNavigationMessage with an empty
                // callback. Elsewhere DialogFactory builds a dialog that is shown in the parent
                // fragment manager under the tag "dialog".
                if (activity is MainActivity) {
                    this@AccessCodesHelpDetailFragment.findNavController().showNavigationMessage(dialogState) { }
                } else {
                    DialogFactory.create(dialogState, requireContext())
                        .show(
                            parentFragmentManager,
                            "dialog"
                        )
                }
            }
        }

        // The sign-in card's button opens the login web view; the sync section's button synchronises the clock.
        binding.secondaryButton.setOnClickListener { viewModel.onSignInClicked() }

        binding.primaryButton.setOnClickListener { viewModel.onSyncTap() }
    }

    companion object
}
