/*
 * Shows a one-button help screen about tax returns and opens an external page in a browser when
 * that button is pressed. The button click goes to the view model, which answers by posting to
 * openUrlEvent; the fragment observes that event, takes the URL and hands it to the injected
 * UrlLauncher. The screen view is logged to three clients exposed by the view model's analytics.
 * onCreateView must set binding before onViewCreated reads it.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import extensions.autoCleared
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import paymentshelp.SelfAssessmentPaymentsHelpViewModel
import paymentshelp.TaxReturnsPresenterModule
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.common.R
import app.databinding.SecondaryButtonBaseBinding as FragmentSelfAssessmentPaymentsHelpTaxReturnsBinding

@AndroidEntryPoint
class SelfAssessmentPaymentsHelpTaxReturnsFragment :
  Hilt_SelfAssessmentPaymentsHelpTaxReturnsFragment() {

  @Inject
  lateinit var viewModelFactory: TaxReturnsPresenterModule

  @Inject
  lateinit var browserService: UrlLauncher
  /**
   * The view model is built lazily by the injected factory, so it must not be read before Hilt has
   * injected viewModelFactory.
   */
  private val viewModel by viewModels<SelfAssessmentPaymentsHelpViewModel> { viewModelFactory }
  private var binding: FragmentSelfAssessmentPaymentsHelpTaxReturnsBinding by autoCleared()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned root view to the
    // container itself.
    binding = FragmentSelfAssessmentPaymentsHelpTaxReturnsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onInitialScreenView() {
    // Report the screen view to every analytics channel
    val analytics = viewModel.analytics
    analytics.analyticsClient.setScreenName("sa help tax returns")
    // The audit event is sent with an empty details map, so only its category and name identify
    // it.
    analytics.auditClient.logEventWithDetails(LinkedHashMap<Any, Any>(), "SelfAssessment", "helpTaxReturnsShown")
    analytics.eventAnalyticsClient.logScreenView("sa help tax returns")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Only a non-null result from take() opens a URL; a null result is skipped.
    viewModel.openUrlEvent.observe(viewLifecycleOwner) {
      (it.take() as String?)?.let { url ->
        browserService.openUrl(requireContext(), url)
      }
    }

    // Screen readers announce that a double tap opens the browser.
    binding.secondaryButton.setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
    binding.secondaryButton.setOnClickListener {
      viewModel.onExternalUrlClick()
    }
  }
}
