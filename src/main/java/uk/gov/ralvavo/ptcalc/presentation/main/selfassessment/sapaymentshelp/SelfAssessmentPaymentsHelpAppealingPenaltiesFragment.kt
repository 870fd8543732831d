/*
 * Shows the Self Assessment help screen about appealing penalties and sends its button clicks to
 * AppealingPenaltiesViewModel as events. The view model answers through three observed events:
 * open a URL in the browser, open a PDF in the in-app viewer, or share contact details by email.
 * The fragment acts on each event's content once and keeps no state of its own beyond its injected
 * services and view binding. The deadline and pay-online texts are built from localised resources
 * when the view is created, and the screen view is reported to the analytics and audit clients.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import appealingpenalties.AppealingPenaltiesPdf
import appealingpenalties.AppealingPenaltiesViewModel
import appealingpenalties.InAppPdfDirections

import extensions.autoCleared

import browser.UrlLauncher as BrowserService

import email.EmailService

import java.util.Calendar

import timber.log.Timber

import viewmodel.ViewModelFactory

import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentSelfAssessmentPaymentsHelpAppealingPenaltiesBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import app.text.TextResource as LocalizedText
import uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfEventListener

class SelfAssessmentPaymentsHelpAppealingPenaltiesFragment : LocalisedFragment() {

    /**
     * The factory lambda runs lazily on first access, so injectDependencies must have set
     * viewModelFactory before viewModel is first read; otherwise the lateinit read throws.
     */
    private val viewModel: AppealingPenaltiesViewModel by viewModels { viewModelFactory }
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var browserService: BrowserService
    lateinit var emailService: EmailService

    /**
     * Builds the view model factory from the app component's appealingPenaltiesViewModelProvider
     * and creates a new EmailService here instead of taking one from the component.
     */
    override fun injectDependencies() {
        App.from(requireContext()).appComponent.run {
            localisedViewModelFactory = localisedViewModelFactory()
            browserService = browserService()
            emailService = EmailService()
            viewModelFactory = ViewModelFactory(appealingPenaltiesViewModelProvider)
        }
    }

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must be inflated before any
     * listener or text is set.
     */
    private var binding by autoCleared<FragmentSelfAssessmentPaymentsHelpAppealingPenaltiesBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelfAssessmentPaymentsHelpAppealingPenaltiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            // Each observer uses viewLifecycleOwner, so it stops with the view rather than the
            // fragment. The null-safe let skips any event for which getContentIfNotHandled returns
            // null.
            openUrlEvent.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { url ->
                    browserService.openUrl(requireContext(), url)
                }
            }
            launchPdfEvent.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { pdf ->
                    navigateToPdf(pdf) { sharedMedium -> Timber.d("Shared pdf with medium: $sharedMedium") }
                }
            }
            // Subject, body and chooser title come from string resources; only the contact details
            // come from the event.
            shareViaEmailEvent.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { email ->
                    emailService.shareViaEmail(
                        activity = requireActivity(),
                        contactDetails = email,
                        subject = getString(R.string.self_assessment_payments_appealing_penalties_share_via_email_subject),
                        body = getString(R.string.self_assessment_payments_appealing_penalties_share_via_email_message),
                        chooserTitle = getString(R.string.self_assessment_payments_appealing_penalties_share_via_email_chooser_title)
                    )
                }
            }
        }

        // Calendar.getInstance starts from the current moment, and set changes only year, month
        // and day, so the current time of day stays in the formatted deadline.
        binding.run {
            // The deadline falls on 6 April of the configured year
            deadlineView.text =
                LocalizedText(
                    R.string.self_assessment_payments_appealing_penalties_deadline,
                    Calendar.getInstance().apply {
                        set(AppealingPenaltiesViewModel.DEADLINE_YEAR, Calendar.APRIL, 6)
                    }.time,
                    null
                ).toText(requireContext())
            payOnlineButton.text =
                LocalizedText(R.string.self_assessment_payments_appealing_penalties_pay_online_button, 2131951908, null)
                    .toText(requireContext())
            // Both this link and appealPenaltiesButton send OpenAppealingPenaltiesUrl, so either
            // leads to the same openUrlEvent path.
            paymentsHelpLink!!.run {
                setAccessibilityMessage(getString(R.string.accessibility_new_tab))
                setOnClickListener { viewModel.handle(AppealingPenaltiesViewModel.Event.OpenAppealingPenaltiesUrl) }
            }
            appealPenaltiesButton.setOnClickListener {
                viewModel.handle(AppealingPenaltiesViewModel.Event.OpenAppealingPenaltiesUrl)
            }
            // Unlike appealPenaltiesButton, this one sends AppealingPenaltiesClicked, which the
            // view model may answer with a different event.
            appealingPenaltiesButton.setOnClickListener {
                viewModel.handle(AppealingPenaltiesViewModel.Event.AppealingPenaltiesClicked)
            }
            payOnlineButton.setOnClickListener {
                viewModel.handle(AppealingPenaltiesViewModel.Event.PayOnlineClicked)
            }
        }
    }

    /**
     * Wraps onShared in an InAppPdfEventListener passed with the navigation directions, so the PDF
     * screen can report the share medium back here; currently that only reaches the Timber debug
     * log.
     */
    private fun navigateToPdf(pdf: AppealingPenaltiesPdf, onShared: (String) -> Unit) {
        val listener = object : InAppPdfEventListener() {
            override fun onSharedMedium(sharedMedium: String) {
                onShared(sharedMedium)
            }
        }
        findNavController().navigate(InAppPdfDirections(pdf.file, pdf.title, listener))
    }

    /**
     * Reports the same screen name to the analytics and event analytics clients and logs an audit
     * event with an empty details map.
     */
    override fun onInitialScreenView() {
        viewModel.trackingService.run {
            analyticsClient.setScreenName("sa help appealing against penalties")
            auditClient.logEventWithDetails(LinkedHashMap<Any, Any>(), "SelfAssessment", "helpAppealingAgainstPenaltiesShown")
            eventAnalyticsClient.logScreenView("sa help appealing against penalties")
        }
    }
}
