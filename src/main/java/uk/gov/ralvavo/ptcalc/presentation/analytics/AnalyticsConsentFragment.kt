package uk.gov.ralvavo.ptcalc.presentation.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import javax.inject.Inject
import settings.SettingsViewModel
import settings.SettingsViewModelFactory
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentAnalyticsConsentBinding
import uk.gov.ralvavo.ptcalc.presentation.StartActivity

/**
 * The analytics consent question asked on first run (the splash and the launch checks route here): the
 * privacy notice, a yes/no choice and continue. The choice is stored (so the question is not asked again)
 * and applied to the analytics and crash reporting clients.
 */
@AndroidEntryPoint
class AnalyticsConsentFragment : Hilt_AnalyticsConsentFragment() {

    @Inject
    lateinit var viewModelFactory: SettingsViewModelFactory

    @Inject
    lateinit var navigator: AppNavigator

    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }
    private var binding: FragmentAnalyticsConsentBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAnalyticsConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rows are the group's options; the binding keeps only the group.
        view.findViewById<SelectRowView>(R.id.analytics_consent_select_row_yes).setText1(getString(R.string.analytics_consent_yes))
        view.findViewById<SelectRowView>(R.id.analytics_consent_select_row_no).setText1(getString(R.string.analytics_consent_no))
        viewModel.mutableBiometricSuccess.observe(viewLifecycleOwner) { shown: Any? ->
            binding.privacyNotice.setBiometricShown(shown == true)
        }
        binding.primaryButton.setOnClickListener {
            when (binding.selectRowGroup.selectedRow) {
                R.id.analytics_consent_select_row_yes -> onConsentChosen(true)
                R.id.analytics_consent_select_row_no -> onConsentChosen(false)
                else -> binding.selectRowGroup.setError(getString(R.string.analytics_consent_select_error))
            }
        }
    }

    private fun onConsentChosen(consented: Boolean) {
        viewModel.consentRepository.setAnalyticsConsent(consented)
        if (consented) {
            viewModel.analyticsClientManager.applyConsent()
        } else {
            viewModel.analyticsClientManager.resetAnalyticsData()
        }
        // Signed out the public home follows; signed in the screen the launch checks left.
        if (activity is StartActivity) {
            navigator.showPublicHome(parentFragmentManager)
        } else {
            findNavController().popBackStack()
        }
    }

    companion object {
        fun newInstance() = AnalyticsConsentFragment()
    }
}
