package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import extensions.hideKeyboard
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.databinding.FragmentAccessCodesScanAboutBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry.AccessCodeManualEntryFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanAboutViewModel.Destination

/**
 * What adding an access code takes, before the camera opens: scan the QR code, or go on without one. Inside
 * MainActivity each choice follows its navigation action; in other hosts the fragment commits the next screen
 * through the navigator, as the access codes list does. The view model keeps its analytics to itself, so the
 * screen logs no view of its own.
 */
@AndroidEntryPoint
class AccessCodesScanAboutFragment : Hilt_AccessCodesScanAboutFragment() {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: AccessCodesScanAboutViewModelFactory

    private val viewModel: AccessCodesScanAboutViewModel by viewModels { viewModelFactory }

    private var binding: FragmentAccessCodesScanAboutBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccessCodesScanAboutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity is MainActivity) {
            binding.toolbar.toolbar.isVisible = false
        } else {
            with(baseActivity) {
                setSupportActionBar(binding.toolbar.toolbar)
                supportActionBar?.setTitle(viewModel.titleResId)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)
        }

        binding.primaryButton.setOnClickListener { viewModel.destinationEvents.value = UiEvent(Destination.SCAN_CODE) }
        binding.secondaryButton.setOnClickListener { viewModel.destinationEvents.value = UiEvent(Destination.NO_CODE) }

        viewModel.destinationEventsLive.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { destination ->
                if (activity is MainActivity) {
                    findNavController().navigate(destination.resId)
                } else if (destination == Destination.SCAN_CODE) {
                    // A scan screen already under its tag is reused rather than stacking a second one.
                    val fragment = parentFragmentManager.findFragmentByTag("access_codes_scan") ?: AccessCodesScanFragment()
                    navigator.commitFragment(parentFragmentManager, fragment, "access_codes_scan", false)
                } else {
                    // NO_CODE outside MainActivity opens the manual entry screen.
                    val fragment = parentFragmentManager.findFragmentByTag("authenticator_manual_entry") ?: AccessCodeManualEntryFragment()
                    navigator.commitFragment(parentFragmentManager, fragment, "authenticator_manual_entry", false)
                }
            }
        }
    }

    override fun onInitialScreenView() = Unit

    override fun onResume() {
        super.onResume()
        if (activity !is MainActivity) {
            requireView().hideKeyboard()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> if (activity is MainActivity) {
            super.onOptionsItemSelected(item)
        } else {
            navigator.popFragmentSafely(this)
        }
        else -> super.onOptionsItemSelected(item)
    }
}
