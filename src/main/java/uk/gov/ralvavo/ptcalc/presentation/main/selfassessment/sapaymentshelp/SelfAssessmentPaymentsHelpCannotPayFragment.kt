/*
 * Shows the help screen for when a Self Assessment payment cannot be made on time, with two links
 * whose clicks go to the view model. injectDependencies takes the factories and browserService
 * from the app component. It must run before viewModel is first read, because the viewModels
 * delegate builds the view model lazily from viewModelFactory. Any unhandled URL the view model
 * emits on openInEmail is opened through browserService.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import browser.UrlLauncher as BrowserService
import databinding.FragmentSelfAssessmentPaymentsHelpCannotPayBinding
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import extensions.autoCleared
import viewmodel.SelfAssessmentPaymentsHelpCannotPayViewModel
import viewmodel.ViewModelFactory

class SelfAssessmentPaymentsHelpCannotPayFragment : LocalisedFragment() {

    /**
     * Built on first access by viewModelFactory, so reading it before injectDependencies sets the
     * lateinit factory throws.
     */
    val viewModel: SelfAssessmentPaymentsHelpCannotPayViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var browserService: BrowserService

    private var binding: FragmentSelfAssessmentPaymentsHelpCannotPayBinding by autoCleared()

    override fun injectDependencies() {
        val app = App.from(requireContext())
        val appComponent = app.appComponent
        localisedViewModelFactory = appComponent.localisedViewModelFactory()
        browserService = appComponent.browserService()
        viewModelFactory = appComponent.selfAssessmentPaymentsHelpCannotPayViewModelFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is set here, and onViewCreated reads it later, so it relies on this callback
        // running first.
        binding = FragmentSelfAssessmentPaymentsHelpCannotPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        val analytics = viewModel.analytics
        analytics.analyticsClient.setScreenName("sa help if you cannot pay on time")
        // The audit event carries an empty details map, so only the source and event names
        // identify it.
        analytics.auditClient.logEventWithDetails(LinkedHashMap<Any, Any>(), "SelfAssessment", "helpIfYouCannotPayOnTimeShown")
        analytics.eventAnalyticsClient.logScreenView("sa_help_if_you_cannot_pay_on_time")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed, not the
        // fragment.
        viewModel.openInEmail.observe(viewLifecycleOwner) {
            val email = it.getContentIfNotHandled()
            // A null result means the event's content was already taken, so the browser is not
            // opened again for it.
            if (email != null) {
                browserService.openUrl(requireContext(), email)
            }
        }
        binding.openInBrowserEmail.apply {
            // Both links use the same accessibility string resource for screen-reader users.
            setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
            setOnClickListener {
                viewModel.learnMoreAboutHMRCPaymentsOnlineLinkClick()
            }
        }
        binding.openInBrowserTimePayment.apply {
            setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
            setOnClickListener {
                viewModel.openPaymentOptionsLinkClick()
            }
        }
    }
}
