/*
 * Shows the Self Assessment payments help page for a payment that is not showing, with one button
 * that leads to a web page. onCreateView inflates the binding, and onViewCreated connects the
 * button and the URL stream. The action button reports clicks to the view model. Each URL event is
 * taken from its OneShot and opened through the injected UrlLauncher. When onInitialScreenView
 * runs, it sends the screen name and an audit event through the clients in the view model state.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp

import paymentshelp.PaymentNotShowingPresenterModule
import paymentshelp.PaymentNotShowingViewModel
import extensions.autoCleared
import app.events2.OneShot
import browser.UrlLauncher
import app.databinding.ScrollButtonBinding2 as FragmentSelfAssessmentPaymentsHelpPaymentNotShowingBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelfAssessmentPaymentsHelpPaymentNotShowingFragment() : Hilt_SelfAssessmentPaymentsHelpPaymentNotShowingFragment() {
	@Inject lateinit var browserService: UrlLauncher
	@Inject lateinit var viewModelFactory: PaymentNotShowingPresenterModule
	/**
	 * The injected factory creates the view model on first access, so the factory must be injected
	 * before then.
	 */
	private val viewModel: PaymentNotShowingViewModel by viewModels{ viewModelFactory }

	private var binding: FragmentSelfAssessmentPaymentsHelpPaymentNotShowingBinding by autoCleared()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
	{
		// Attachment to the container is left to the fragment system, which adds the returned root
		// itself.
		binding = FragmentSelfAssessmentPaymentsHelpPaymentNotShowingBinding.inflate(inflater, container, false)

		return binding.root
	}

	override fun onInitialScreenView()
	{
		// Analytics and audit use the same page label, so these events can be matched across the
		// clients.
		viewModel.state.apply {
			analyticsClient.setScreenName("sa help payment not showing")
			auditClient.logEventWithDetails(LinkedHashMap<Any, Any>(), "SelfAssessment", "helpPaymentNotShowingShown")
			eventAnalyticsClient.logScreenView("sa help payment not showing")
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)

		// Each event is cast to OneShot and its value to String?. A null value is skipped, and the
		// observer stops when the view's lifecycle ends.
		viewModel.urlEvents.observe(viewLifecycleOwner) {
			((it as OneShot).take() as String?)?.let { url ->
				browserService.openUrl(requireContext(), url)
			}
		}

		// The click only notifies the view model; the browser opens only from the urlEvents
		// observer.
		binding.actionButton.setOnClickListener{ viewModel.onLinkClicked() }
	}
}
