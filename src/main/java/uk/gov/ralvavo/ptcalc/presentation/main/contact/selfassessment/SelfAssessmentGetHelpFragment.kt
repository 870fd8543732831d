/*
 * Shows the Self Assessment help screen as a list of summary rows, and wires each row either to
 * in-app navigation or to an external web page. Rows that stay in the app hand a help action to
 * the view model's onNavigate. Rows that leave it log analytics and audit events, resolve a URL
 * through the view model's localisation with a hard-coded gov.uk fallback, and post the URL as a
 * OneShot on urlEvents. While the view exists, the fragment observes navigationTargets and
 * urlTargets. It sends the no-resource action to the report-technical-problem deep link and opens
 * URLs through the injected UrlLauncher.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact.selfassessment

import app.analytics6.TapEventUrl
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import extensions.autoCleared
import browser.UrlLauncher
import app.events2.OneShot
import help.selfassessment.ActivationCodesHelpAction
import help.selfassessment.DifficultiesPaymentsHelpAction
import help.selfassessment.GeneralHelpAction
import help.selfassessment.PaymentNotShowingHelpAction
import help.selfassessment.PenaltiesChargesHelpAction
import help.selfassessment.RefundsHelpAction
import help.selfassessment.SelfAssessmentHelpViewModel
import help.selfassessment.SelfAssessmentHelpViewModelFactory
import help.selfassessment.TaxReturnsHelpAction
import javax.inject.Inject
import localisation.EnglishWelshUrls
import uk.gov.ralvavo.components.organism.summary.SummaryRowView
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import app.databinding.SummaryRowsBinding3 as FragmentSelfAssessmentGetHelpBinding
import util.toBrowserUrl

class SelfAssessmentGetHelpFragment : Hilt_SelfAssessmentGetHelpFragment() {

    /**
     * Supplies the view model through the viewModels delegate below, so it must be injected before
     * viewModel is first read.
     */
    @Inject lateinit var viewModelFactory: SelfAssessmentHelpViewModelFactory
    @Inject lateinit var browserService: UrlLauncher

    val viewModel: SelfAssessmentHelpViewModel by viewModels { viewModelFactory }

    /**
     * Assigned only in onCreateView, which the framework calls before onViewCreated, so every row
     * lookup below finds it set.
     */
    private var binding: FragmentSelfAssessmentGetHelpBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentSelfAssessmentGetHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Records one screen view through three separate clients. The screen name and the event
     * client's screen view both use the label "sa help", and the audit client gets an empty detail
     * map under SelfAssessment/helpShown.
     */
    override fun onInitialScreenView() {
        viewModel.analyticsClients.analyticsClient.setScreenName("sa help")
        viewModel.analyticsClients.auditClient.logEventWithDetails(LinkedHashMap<Any, Any>(), "SelfAssessment", "helpShown")
        viewModel.analyticsClients.eventAnalyticsClient.logScreenView("sa help")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each in-app row follows the same pattern: the click only hands an action to onNavigate,
        // and the fragment moves only when an action arrives through the navigationTargets
        // observer further down.
        binding.rowThree.setOnClickListener {
            viewModel.onNavigate(ActivationCodesHelpAction.activationCodesHelpAction)
        }
        // Gives the row the generic double-tap-to-activate announcement through the private
        // extension at the bottom.
        binding.rowThree.setAccessibilityMessage()

        binding.rowSix.setOnClickListener {
            viewModel.onNavigate(TaxReturnsHelpAction.taxReturnsHelpAction)
        }
        binding.rowSix.setAccessibilityMessage()

        binding.rowEight.setOnClickListener {
            viewModel.onNavigate(RefundsHelpAction.refundsHelpAction)
        }
        binding.rowEight.setAccessibilityMessage()

        binding.rowSeven.setOnClickListener {
            viewModel.onNavigate(PaymentNotShowingHelpAction.paymentNotShowingHelpAction)
        }
        binding.rowSeven.setAccessibilityMessage()

        // Unlike the other in-app rows, this one logs the tap to all three analytics clients
        // before handing over its action.
        binding.rowFive.setOnClickListener {
            viewModel.analyticsClients.analyticsClient.logAction("self assessment", "tap","cannot pay on time")
            viewModel.analyticsClients.auditClient.logEventWithDetails(LinkedHashMap<Any, Any>(), "SelfAssessment", "cannotPayOnTime")
            viewModel.analyticsClients.eventAnalyticsClient.logParamEvent("tap",mapOf("screen" to "sa_help", "button" to "cannot pay on time"))
            viewModel.onNavigate(DifficultiesPaymentsHelpAction.difficultiesPaymentsHelpAction)
        }
        binding.rowFive.setButtonAccessibilityMessage(binding.rowFive.title?.toString() ?: "", getString(R.string.accessibility_double_tap_open_in_browser))

        binding.rowTen.setOnClickListener {
            viewModel.onNavigate(PenaltiesChargesHelpAction.penaltiesChargesHelpAction)
        }
        binding.rowTen.setAccessibilityMessage()

        binding.rowFour.setOnClickListener {
            // The null third argument means no URL goes with this tap event, unlike rowTwo, which
            // passes the resolved link.
            viewModel.analyticsClients.eventAnalyticsClient.logTapUrl("appealing against penalties", "sa help", null)
            viewModel.analyticsClients.analyticsClient.logAction("self assessment", "tap","sa help - appealing against penalties")
            viewModel.analyticsClients.auditClient.logEventWithDetails(LinkedHashMap<Any, Any>(), "SelfAssessment", "appealingAgainstPenalties")
            // The view model's English and Welsh URLs are tried first, with the gov.uk pair as
            // fallback. If pickUrlOrFallback still returns null, the English gov.uk page is used,
            // so overrideLink is never null.
            val overrideLink = viewModel.localisation.pickUrlOrFallback(
                EnglishWelshUrls(viewModel.appealingPenaltiesUrl, viewModel.appealingPenaltiesUrlCy),
                EnglishWelshUrls(
                    "https://www.gov.uk/guidance/check-when-to-appeal-a-self-assessment-penalty-for-late-filing-or-late-payment",
                    "https://www.gov.uk/guidance/check-when-to-appeal-a-self-assessment-penalty-for-late-filing-or-late-payment.cy",
                )
            ) ?: "https://www.gov.uk/guidance/check-when-to-appeal-a-self-assessment-penalty-for-late-filing-or-late-payment"
            // The link is converted by toBrowserUrl and wrapped in a OneShot before being posted.
            viewModel.urlEvents.setValue(OneShot(toBrowserUrl(overrideLink)))
        }
        // Rows that leave the app announce "open in browser" instead of the generic activation
        // message.
        binding.rowFour.setButtonAccessibilityMessage(binding.rowFour.title?.toString() ?: "", getString(R.string.accessibility_double_tap_open_in_browser))

        binding.rowNine.setOnClickListener {
            // The observer below intercepts noResourceAction and turns it into a deep link instead
            // of a resource id.
            viewModel.onNavigate(GeneralHelpAction.noResourceAction)
        }
        binding.rowNine.setAccessibilityMessage()

        binding.rowOne.setOnClickListener {
            // This fallback has no Welsh URL. When pickUrlOrFallback returns null, the English
            // chat page is used.
            val overrideLink = viewModel.localisation.pickUrlOrFallback(
                EnglishWelshUrls(viewModel.digitalAssistantUrl, viewModel.digitalAssistantUrlCy),
                EnglishWelshUrls("https://www.tax.service.gov.uk/ask-hmrc/chat/self-assessment", null)
            ) ?: "https://www.tax.service.gov.uk/ask-hmrc/chat/self-assessment"
            viewModel.analyticsClients.analyticsClient.logAction("self assessment", "tap","ask hmrcs digital assistant")
            viewModel.analyticsClients.auditClient.logEventWithDetails(LinkedHashMap<Any, Any>(), "SelfAssessment", "askHmrcsDigitalAssistant")
            viewModel.analyticsClients.eventAnalyticsClient.logParamEvent(
                "tap",mapOf("screen" to "sa_help", "button_name" to "ask hmrcs digital assistant")
            )
            viewModel.urlEvents.setValue(OneShot(toBrowserUrl(overrideLink)))
        }
        binding.rowOne.setButtonAccessibilityMessage(binding.rowOne.title?.toString() ?: "", getString(R.string.accessibility_double_tap_open_in_browser))

        binding.rowTwo.setOnClickListener {
            // The link is resolved before logging because the tap event below records the final
            // link.
            val overrideLink = viewModel.localisation.pickUrlOrFallback(
                EnglishWelshUrls(
                    viewModel.generalEnquiriesUrl,
                    viewModel.generalEnquiriesUrlCy
                ),
                EnglishWelshUrls(
                    "https://www.gov.uk/government/organisations/hm-revenue-customs/contact/self-assessment",
                    "https://www.gov.uk/government/organisations/hm-revenue-customs/contact/welsh-language-helplines"
                )
            ) ?: "https://www.gov.uk/government/organisations/hm-revenue-customs/contact/self-assessment"
            viewModel.analyticsClients.eventAnalyticsClient.logTapUrl(
                "general enquiries", "sa help", TapEventUrl(overrideLink, false)
            )
            viewModel.analyticsClients.auditClient.logEventWithDetails(LinkedHashMap<Any, Any>(), "SelfAssessment", "selfAssessmentGeneralEnquiries")
            viewModel.urlEvents.setValue(OneShot(toBrowserUrl(overrideLink)))
        }
        binding.rowTwo.setButtonAccessibilityMessage(binding.rowTwo.title?.toString() ?: "", getString(R.string.accessibility_double_tap_open_in_browser))

        // Navigation handling is done here to override behaviour for report technical problem action.
        viewModel.navigationTargets.observe(viewLifecycleOwner) {
            // If take() yields null, nothing navigates.
            val action = (it as OneShot).take() as help.selfassessment.NavigationAction?
            if (action != null) {
                if (action == GeneralHelpAction.noResourceAction) {
                    // Builds the report-technical-problem deep link with "SA" as its argument
                    // instead of navigating by resource id.
                    findNavController().navigate(DeepLinkDestination.REPORT_TECHNICAL_PROBLEM.getDeepLinkUriForArg("SA"))
                } else {
                    // Actions without a resourceId are ignored.
                    action.resourceId?.let { target ->
                        findNavController().navigate(target, null, null)
                    }
                }
            }
        }

        // Observed with viewLifecycleOwner, so URLs are opened only while the view exists, and
        // requireActivity then finds the fragment attached.
        viewModel.urlTargets.observe(viewLifecycleOwner) {
            ((it as OneShot).take() as String?)?.let { url ->
                browserService.openUrl(requireActivity(), url)
            }
        }
    }

    /**
     * Uses the row's title as the label, or an empty string if the title is null.
     */
    private fun SummaryRowView.setAccessibilityMessage() = setButtonAccessibilityMessage(title?.toString() ?: "", getString(R.string.accessibility_double_tap_to_activate))
}
