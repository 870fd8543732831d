/*
 * Shows the pay-in help screen, reports a screen view to two analytics clients, and navigates to
 * the balance redirect destination when its button is tapped. The view model is built lazily
 * through HelpViewModelFactory, so injectDependencies must assign the lateinit factory before
 * viewModel is first read, or the access throws. The binding lives in an AutoClearedValue tied to
 * this fragment.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.payin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentFenteLinPayInBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.HelpViewModel
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.HelpViewModelFactory

class FenteLinPayInFragment : BaseFragment() {

    private lateinit var viewModelFactory: HelpViewModelFactory
    private val viewModel: HelpViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Assigned in onCreateView; onViewCreated relies on it already being set.
     */
    private var binding: FragmentFenteLinPayInBinding by AutoClearedValue(this)

    override fun injectDependencies() {
        viewModelFactory = App.from(requireActivity()).appComponent().helpViewModelFactory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFenteLinPayInBinding.inflate(inflater, container, false).apply {
            // Ties data-binding observation to the view's lifecycle rather than the fragment's,
            // which can outlive its view.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onInitialScreenView() {
        with(viewModel.helpAnalytics) {
            analyticsClient.trackScreenView(ANALYTICS_SCREEN_NAME)
            // The same screen is reported under a different name to the event client than to
            // analyticsClient.
            eventAnalyticsClient.trackEvent("screenview_hts_help_pay_in")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            findNavController().navigate(R.id.global_navigate_hts_balance_redirect)
        }
    }

    companion object {
        private const val ANALYTICS_SCREEN_NAME = "hts help pay in"
    }
}
