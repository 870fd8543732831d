/*
 * Shows a card with a button that opens a page in the browser and a warning text filled from the
 * view model's summary. A tap only notifies the view model. Any URL that later comes through its
 * loading stream is taken once and passed to the injected launcher. The view model is built lazily
 * from an injected factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import extensions.autoCleared
import app.events2.OneShot
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import app.databinding.PrimaryButtonCardBindingBase as FragmentTaxCreditsReportProfitBinding

@AndroidEntryPoint
class TaxCreditsReportProfitFragment : Hilt_TaxCreditsReportProfitFragment() {

    private var binding: FragmentTaxCreditsReportProfitBinding by autoCleared()

    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * The delegate reads viewModelFactory only on first access, in onViewCreated, after injection
     * has set it.
     */
    private val viewModel by viewModels<TaxCreditsReportProfitViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: TaxCreditsReportProfitViewModelFactory

    /**
     * This does not open the browser itself; a page opens only when loading later emits a URL.
     */
    private fun openReportedProfit() {
        viewModel.reportYourProfit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment manager.
        binding = FragmentTaxCreditsReportProfitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.apply {
            setAccessibilityMessage(context.getString(CommonR.string.accessibility_double_tap_open_in_browser))
            setOnClickListener { openReportedProfit() }
        }

        // Each summary emission shows the card and replaces the warning text.
        viewModel.summary.observe(viewLifecycleOwner) { taxCreditsData ->
            binding.cardView.isVisible = true
            binding.warningView.text = taxCreditsData.toText(requireContext())
        }

        viewModel.loading.observe(viewLifecycleOwner) { oneShotAccount ->
            // Each URL event is consumed once and opened in the browser
            (oneShotAccount.take() as String?)?.let { url ->
                browserService.launchAppUrl(requireContext(), url)
            }
        }
    }

    /**
     * Intentionally empty, so no screen-view action runs here.
     */
    override fun onInitialScreenView() {
    }
}
