/*
 * Shows submission advice with two buttons: the secondary one opens an external page in a browser
 * and the primary one returns to the previous screen. Each click only calls the view model, which
 * replies through one of two observed event streams: navigation carries the URL to open, and
 * dismiss triggers navigateUp. The screen view is logged once to the event analytics client and
 * once to the audit client, under different names. Observers use viewLifecycleOwner, so events
 * stop arriving when the view is destroyed and no duplicate observers build up if the view is
 * created again.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import extensions.autoCleared
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.selfassessment.summary.SubmissionAdviceViewModel
import app.selfassessment.summary.SubmissionAdviceViewModelFactory
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.common.R
import app.databinding.AbstractTwoButtonBinding as FragmentSelfAssessmentSubmissionAdviceBinding

@AndroidEntryPoint
class SelfAssessmentSubmissionAdviceFragment : Hilt_SelfAssessmentSubmissionAdviceFragment() {

  private var binding: FragmentSelfAssessmentSubmissionAdviceBinding by autoCleared()

  @Inject
  lateinit var viewModelFactory: SubmissionAdviceViewModelFactory

  @Inject
  lateinit var browserService: UrlLauncher

  private val viewModel by viewModels<SubmissionAdviceViewModel> { viewModelFactory }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentSelfAssessmentSubmissionAdviceBinding.inflate(inflater, container, false)
    // Lets LiveData used in the layout's binding expressions update the views while the fragment's
    // view is alive; without it, those bound values would not refresh.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onInitialScreenView() {
    val analytics = viewModel.analytics
    analytics.eventAnalyticsClient.logScreenView("submission advice")
    analytics.auditClient.logScreenView("submissionAdvice")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.secondaryButton.setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
    binding.secondaryButton.setOnClickListener { viewModel.onOpenInBrowserClick() }

    binding.primaryButton.setAccessibilityMessage(getString(R.string.accessibility_double_tap_to_return_previous_screen))
    binding.primaryButton.setOnClickListener { viewModel.onReturnClick() }

    // The payload of a non-null navigation event is passed as the URL to open, using the activity
    // as the context.
    viewModel.navigation.observe(viewLifecycleOwner) { event ->
      event.take()?.let {
        browserService.openUrl(requireActivity(), it as String)
      }
    }
    // Any non-null dismiss event pops back one destination, whatever its payload.
    viewModel.dismiss.observe(viewLifecycleOwner) { event ->
      event.take()?.let {
        findNavController().navigateUp()
      }
    }
  }
}
