/*
 * Shows two options, primary and secondary, under a toolbar whose up indicator is a close icon.
 * Taps go to the view model, which emits one-shot destinations. The observer consumes each
 * destination once and replaces this screen with the contact or settings fragment. The binding is
 * created in onCreateView, and onViewCreated then uses it for the toolbar and the click listeners.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.di.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.analytics.GtmScreenTracker
import app.databinding.MoreOptionsBaseBinding
import app.events2.OneShot
import options.MoreOptionsViewModel
import options.MoreOptionsViewModelFactory
import uk.gov.ralvavo.ptcalc.common.R.string
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.main.contact.ContactFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsFragment
import options.MoreOptionsViewModel.Destination
import extensions.autoCleared

@AndroidEntryPoint
class PublicMoreOptionsFragment : Hilt_PublicMoreOptionsFragment() {
    @Inject
    lateinit var viewModelFactory: MoreOptionsViewModelFactory

    /**
     * Created lazily through the injected factory, so it must not be touched before Hilt has
     * injected viewModelFactory.
     */
    private val viewModel: MoreOptionsViewModel by viewModels { viewModelFactory }

    override fun onInitialScreenView() {
        (viewModel.analyticsClient as GtmScreenTracker).setScreenName("more options")
    }

    @Inject
    lateinit var navigator: AppNavigator

    private var binding: MoreOptionsBaseBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoreOptionsBaseBinding.inflate(inflater, container, false)
        // Ties binding observation to the view lifecycle rather than the fragment's, so updates
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> navigator.popFragmentSafely(this)
            else -> super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseActivity.apply {
            setSupportActionBar(binding.toolbarBinding.toolbar)
            supportActionBar?.setTitle(string.public_more_options_title)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(uk.gov.ralvavo.ptcalc.R.drawable.ic_close)
        }

        // Sets the toolbar menu state for this screen, here the signed-out language toggle.
        setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)

        binding.secondaryOption.setOnClickListener {
            viewModel.onSettingsClicked()
        }

        binding.primaryOption.setOnClickListener {
            viewModel.onContactClicked()
        }

        // take() yields null once a destination has been consumed, so a destination that has
        // already been handled is ignored and does not navigate again.
        viewModel.destination.observe(viewLifecycleOwner) { navDestination ->
            (navDestination as OneShot).take()?.let { destination ->
                when (destination) {
                    Destination.SETTINGS -> {
                        // The fragment is replaced, unanimated, with a back stack entry, so back
                        // comes back to this screen.
                        navigator.commitFragment(parentFragmentManager, SettingsFragment(),
                            "settings", false)
                    }

                    // Uses the same commit as settings, with the tag "contact", so back also
                    // returns here.
                    Destination.CONTACT -> {
                        navigator.commitFragment(parentFragmentManager, ContactFragment(),
                            "contact", false)
                    }
                }
            }
        }
    }

    companion object
}
