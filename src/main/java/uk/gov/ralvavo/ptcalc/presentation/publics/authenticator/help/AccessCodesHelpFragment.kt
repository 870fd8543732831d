/*
 * Shows the access codes help screen and connects its cards, buttons and navigation to
 * AccessCodesHelpViewModel. onCreateView inflates the layout. onViewCreated then either hides the
 * toolbar when MainActivity hosts the fragment, or installs the toolbar as the action bar with an
 * up arrow. Each button reports a help item to the view model. When closeEvent delivers content,
 * the fragment opens the detail screen: through the navigation graph under MainActivity, and
 * through an AppNavigator fragment transaction elsewhere. The hasAccounts value shows or hides the
 * first two cards together.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help

import app.analytics.GtmScreenTracker
import app.analytics6.ExtendedAnalyticsLogger
import extensions.autoCleared
import extensions.hideKeyboard
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.di.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.databinding.TaxAccountMenuBaseBinding as FragmentAccessCodesHelpBinding
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpDetailFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpItem

@AndroidEntryPoint
class AccessCodesHelpFragment : Hilt_AccessCodesHelpFragment() {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: AccessCodesHelpViewModelFactory

    /**
     * The view model is created lazily through the injected factory, so it can only be read once
     * injection has set viewModelFactory.
     */
    private val viewModel: AccessCodesHelpViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreateView, which runs before onViewCreated and onResume read it.
     */
    private var binding: FragmentAccessCodesHelpBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccessCodesHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        // The same screen name goes to both the screen tracker and the event logger, each reached
        // by casting the view model's clients.
        val screenTracking = viewModel.analytics
        (screenTracking.analyticsClient as GtmScreenTracker).setScreenName("access codes help")
        (screenTracking.eventAnalyticsClient as ExtendedAnalyticsLogger).logScreenView("access codes help")
    }

    /**
     * For the up arrow, MainActivity keeps the default handling. Any other host pops this fragment
     * through the navigator, whose result becomes the return value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> if (activity is MainActivity) {
            super.onOptionsItemSelected(item)
        } else {
            navigator.popFragmentSafely(this)
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden on every resume, but only outside MainActivity. requireView is
        // available here because onResume follows onViewCreated.
        if (activity !is MainActivity) {
            requireView().hideKeyboard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity is MainActivity) {
            binding.headerLayout.toolbar.isVisible = false
        } else {
            with(baseActivity) {
                setSupportActionBar(binding.headerLayout.toolbar)
                supportActionBar?.setTitle(viewModel.titleRes)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            setToolbarMenuState(
                LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT
            )
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after that. Both cards follow one value: true shows them, false
        // hides them.
        viewModel.hasAccounts.observe(viewLifecycleOwner, Observer { value ->
            binding.apply {
                firstCard.apply {
                    isVisible = value
                }
                secondCard.apply {
                    isVisible = value
                }
            }
        })
        viewModel.closeEvent.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                if (activity is MainActivity) {
                    findNavController()
                        .navigate(R.id.action_accessCodesHelpFragment_to_accessCodesHelpDetailFragment)
                } else {
                    // animate = false replaces the current fragment, on the back stack, without
                    // the slide.
                    navigator.commitFragment(
                        parentFragmentManager,
                        AccessCodesHelpDetailFragment(),
                        "access_codes_help_detail",
                        false
                    )
                }
            }
        })

        // Each button opens the detail screen on its own help item (the base's buttons in id order: delete, fix,
        // missing, no QR code, rename).
        binding.apply {
            // Listeners only report the chosen item to the view model. The move to the detail
            // screen happens in the closeEvent observer above, not here.
            thirdButton.setOnClickListener {
                viewModel.onItemSelected(AccessCodesHelpItem.MISSING_ACCESS_CODE)
            }
            fourthButton.setOnClickListener {
                viewModel.onItemSelected(AccessCodesHelpItem.NO_QR_CODE)
            }
            firstButton.setOnClickListener {
                viewModel.onItemSelected(AccessCodesHelpItem.DELETE_CODE)
            }
            fifthButton.setOnClickListener {
                viewModel.onItemSelected(AccessCodesHelpItem.RENAME_CODE)
            }
            secondButton.setOnClickListener {
                viewModel.onItemSelected(AccessCodesHelpItem.SYNC_ACCESS_CODE)
            }
        }
    }

    companion object
}
