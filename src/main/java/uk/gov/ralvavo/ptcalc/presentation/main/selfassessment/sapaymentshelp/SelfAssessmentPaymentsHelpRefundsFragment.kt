/*
 * Shows the Self Assessment help screen on refunds, with a secondary button that opens a web page.
 * The layout is inflated into a binding, and the view model's presenter records screen analytics
 * and an audit event. A click calls onOpenUrlRequested on the view model. Each value later taken
 * from the view model's openUrl stream is handed to the injected UrlLauncher with the current
 * context.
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
import paymentshelp.RefundsPresenterModule
import paymentshelp.SaPaymentsHelpRefundsViewModel
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import app.databinding.PenaltiesHelpBindingBaseTwo as FragmentSelfAssessmentPaymentsHelpRefundsBinding
import extensions.autoCleared

@AndroidEntryPoint
class SelfAssessmentPaymentsHelpRefundsFragment : Hilt_SelfAssessmentPaymentsHelpRefundsFragment() {

    var binding: FragmentSelfAssessmentPaymentsHelpRefundsBinding by autoCleared()

    @Inject
    lateinit var viewModelFactory: RefundsPresenterModule

    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * The view model is created on first use through viewModelFactory, which Hilt must have
     * injected by then.
     */
    val viewModel: SaPaymentsHelpRefundsViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onViewCreated reads binding.secondaryButton, so the binding has to be assigned here
        // first.
        binding = FragmentSelfAssessmentPaymentsHelpRefundsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        with(viewModel.presenter) {
            analyticsClient.setScreenName("sa help refunds")
            // The audit event carries no details, only its category and name.
            auditClient.logEventWithDetails(LinkedHashMap<Any, Any>(), "SelfAssessment", "helpRefundsShown")
            eventAnalyticsClient.logScreenView("sa help refunds")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is scoped to the view's lifecycle owner. A null result from take() opens
        // nothing.
        viewModel.openUrl.observe(viewLifecycleOwner) { urlToOpen ->
            (urlToOpen.take() as String?)?.let { browserService.openUrl(requireContext(), it) }
        }

        // The !! throws if the binding has no secondaryButton.
        with(binding.secondaryButton!!) {
            setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
            setOnClickListener {
                viewModel.onOpenUrlRequested()
            }
        }
    }
}
