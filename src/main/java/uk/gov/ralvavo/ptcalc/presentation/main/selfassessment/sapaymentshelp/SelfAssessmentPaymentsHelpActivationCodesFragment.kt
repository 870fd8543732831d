/*
 * Shows the Self Assessment payments help page about activation codes and opens a link from it in
 * the browser. The view is inflated in onCreateView, and onViewCreated then wires it to the view
 * model. The button click is handed to the view model. The URL events that the view model emits
 * are passed to the injected UrlLauncher. When onInitialScreenView runs, it records the screen
 * with the analytics and audit clients that the view model's state holds.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp

import paymentshelp.ActivationCodesPresenterModule
import paymentshelp.ActivationCodesViewModel
import extensions.autoCleared
import browser.UrlLauncher
import app.databinding.ScrollPageBinding as FragmentSelfAssessmentPaymentsHelpActivationCodesBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.common.R

@AndroidEntryPoint
class SelfAssessmentPaymentsHelpActivationCodesFragment : Hilt_SelfAssessmentPaymentsHelpActivationCodesFragment() {
	@Inject lateinit var browserService: UrlLauncher
	@Inject lateinit var viewModelFactory: ActivationCodesPresenterModule
	/**
	 * The view model is built by the injected factory, so viewModelFactory must be injected before
	 * the first access to viewModel.
	 */
	private val viewModel: ActivationCodesViewModel by viewModels{ viewModelFactory }

	private var binding: FragmentSelfAssessmentPaymentsHelpActivationCodesBinding by autoCleared()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		// Passing false leaves attaching the root to the fragment system; passing true would add
		// the view to the container twice.
		binding = FragmentSelfAssessmentPaymentsHelpActivationCodesBinding.inflate(inflater, container, false)

		return binding.root
	}

	override fun onInitialScreenView()
	{
		viewModel.state.apply {
			analyticsClient.setScreenName("sa help activation codes")
			// The audit event carries an empty details map, so only the category and event name
			// identify it.
			auditClient.logEventWithDetails(LinkedHashMap<Any, Any>(), "SelfAssessment", "helpActivationCodesShown")
			eventAnalyticsClient.logScreenView("sa help activation codes")
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)

		// The observer is tied to viewLifecycleOwner, so it stops with the view, and
		// requireContext() runs only while the fragment is attached. If take() yields null,
		// nothing is opened.
		viewModel.urlEvents.observe(viewLifecycleOwner) {
			(it.take() as String?)?.let { url ->
				browserService.openUrl(requireContext(), url)
			}
		}

		// The accessibility message tells screen-reader users that double-tapping this button
		// opens a page in the browser.
		binding.closeButton.apply {
			setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
			setOnClickListener{ viewModel.onLinkClicked() }
		}
	}
}
