/*
 * Shows the privacy notice in a fragment whose toolbar depends on the host activity. onViewCreated
 * either hides the layout's own toolbar or makes it the activity's action bar, with a title, an up
 * arrow and a language-toggle menu state. It then watches the view model's biometric LiveData and
 * redraws the notice with or without its biometric paragraph. The up item is handled here only
 * under StartActivity, where it pops this fragment through the navigator.
 */
package uk.gov.ralvavo.ptcalc.presentation.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.analytics.GtmScreenTracker
import app.di.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import javax.inject.Inject
import settings.AnalyticsBiometricViewModel
import settings.AnalyticsBiometricViewModelFactory
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentHowWeUseYourDataBinding
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment

/**
 * "How we use your data" from the settings: the privacy notice, naming biometric data where the
 * device can use it.
 */
@AndroidEntryPoint
class HowWeUseYourDataFragment : Hilt_HowWeUseYourDataFragment() {

    @Inject
    lateinit var viewModelFactory: AnalyticsBiometricViewModelFactory

    @Inject
    lateinit var navigator: AppNavigator

    private val viewModel: AnalyticsBiometricViewModel by viewModels { viewModelFactory }
    private var binding: FragmentHowWeUseYourDataBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHowWeUseYourDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Signed out (StartActivity) the screen brings its own toolbar; signed in the host's is used.
        if (activity !is StartActivity) {
            binding.toolbar.toolbar.isVisible = false
        } else {
            baseActivity.setSupportActionBar(binding.toolbar.toolbar)
            baseActivity.supportActionBar?.setTitle(R.string.how_we_use_your_data_title)
            baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)
        }
        // `shown == true` treats null or any non-Boolean value as false. The notice therefore
        // stays without the biometric paragraph until the view model posts true.
        viewModel.mutableBiometric.observe(viewLifecycleOwner) { shown: Any? ->
            binding.privacyNotice.setBiometricShown(shown == true)
        }
    }

    /**
     * The injected analytics client is cast to GtmScreenTracker so this screen's name can be set
     * on it.
     */
    override fun onInitialScreenView() {
        (viewModel.analyticsClient as GtmScreenTracker).setScreenName("how we use your data")
    }

    /**
     * Only under StartActivity, where this fragment installed its own toolbar, does the home item
     * pop the fragment via the navigator. Every other item, and every host, goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home && activity is StartActivity) {
            navigator.popFragmentSafely(this)
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object {
        fun newInstance() = HowWeUseYourDataFragment()
    }
}
