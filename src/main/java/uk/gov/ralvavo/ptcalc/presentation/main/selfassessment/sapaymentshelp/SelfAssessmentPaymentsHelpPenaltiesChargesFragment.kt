/*
 * Shows the Self Assessment help screen on penalties and charges and opens a web page from it. The
 * view is inflated into a binding, and the presenter held by the view model sends the screen-view
 * analytics and an audit event. A button click asks the view model for a URL. The fragment then
 * opens whatever the view model emits on openUrl through the injected UrlLauncher.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import paymentshelp.PenaltiesChargesPresenterModule
import paymentshelp.SaPaymentsHelpPenaltiesViewModel
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import app.databinding.ButtonScrollBindingBase as FragmentSelfAssessmentPaymentsHelpPenaltiesChargesBinding
import extensions.autoCleared

@AndroidEntryPoint
class SelfAssessmentPaymentsHelpPenaltiesChargesFragment : Hilt_SelfAssessmentPaymentsHelpPenaltiesChargesFragment() {

    var binding: FragmentSelfAssessmentPaymentsHelpPenaltiesChargesBinding by autoCleared()

    @Inject
    lateinit var viewModelFactory: PenaltiesChargesPresenterModule

    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * The view model is built lazily on first access through the injected factory, so it must not
     * be read before Hilt has injected viewModelFactory.
     */
    val viewModel: SaPaymentsHelpPenaltiesViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here because onViewCreated, which runs after this, reads
        // binding.button from it.
        binding = FragmentSelfAssessmentPaymentsHelpPenaltiesChargesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        with(viewModel.presenter) {
            analyticsClient.setScreenName("sa help penalties and charges")
            // An empty map is passed as the event details.
            auditClient.logEventWithDetails(LinkedHashMap<Any, Any>(), "SelfAssessment", "helpPenaltiesAndChargesShown")
            eventAnalyticsClient.logScreenView("sa help penalties and charges")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner rather than to the fragment itself. If take()
        // yields null, no page is opened.
        viewModel.openUrl.observe(viewLifecycleOwner) { urlToOpen ->
            (urlToOpen.take() as String?)?.let { browserService.openUrl(requireContext(), it) }
        }

        // The !! throws if the bound layout's button is null.
        with(binding.button!!) {
            setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
            setOnClickListener {
                viewModel.onOpenUrlRequested()
            }
        }
    }
}
