/*
 * Shows a help menu whose rows either move to other help screens through navigation actions or a
 * deep link, or send a chosen English or Welsh web address toward the browser. Every row also gets
 * a spoken accessibility hint built from its title and an action phrase. onCreateView stores the
 * inflated binding and onViewCreated reads it, so that call order is required. Inside
 * onViewCreated, observers on the view model's LiveData control several things: the content's
 * visibility and the account-end actions row, the activity's progress bar, navigation or login,
 * and launching web pages through the injected UrlLauncher.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared as viewBinding
import app.events2.OneShot
import app.help.di.HelpViewModelFactory
import javax.inject.Inject
import localisation.EnglishWelshUrls
import app.analytics6.TapEventUrl
import uk.gov.ralvavo.components.extensions.setAsAccessibilityHeading
import uk.gov.ralvavo.components.organism.summary.SummaryRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import app.databinding.HelpMenuBinding as FragmentHelpBinding
import app.util3.AppHelper as StartActivity
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import util.toBrowserUrl as formatUrl
import util.logAuditEvent as logAudit
import app.analytics.GtmScreenTracker

/**
 * Hilt fills the two lateinit fields through the generated Hilt_FenteLinFragment base, so they
 * must not be read before injection has run.
 */
@AndroidEntryPoint
class FenteLinFragment : Hilt_FenteLinFragment() {

    @Inject
    lateinit var viewModelFactory: HelpViewModelFactory
    /**
     * Created lazily with the injected factory on first access, so the first read must come after
     * injection.
     */
    private val viewModel: FenteLinViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * Assigned in onCreateView and read throughout onViewCreated, so the view has to be inflated
     * before any row is wired.
     */
    private var binding: FragmentHelpBinding by viewBinding()

    /**
     * Inflates with attachToRoot false because the fragment machinery attaches the returned root
     * view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentHelpBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    /**
     * Records the screen name by casting the analytics client to GtmScreenTracker, then writes a
     * matching audit entry for the help screen being shown.
     */
    override fun onInitialScreenView() {
        viewModel.analyticsContext.run {
            (analyticsClient as GtmScreenTracker).setScreenName("hts help")
            auditClient.logAudit("IxraDex", "HelpShown")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Running inside binding lets each row name resolve directly to its view in the inflated
        // layout.
        binding.run {
            paymentsAndWithdrawalsSubtitleText.setAsAccessibilityHeading()
            bonusesSubtitleText.setAsAccessibilityHeading()
            bridaDexSubtitleText.setAsAccessibilityHeading()

            // Each fixed row follows one pattern: a click runs a navigation action, then a hint is
            // applied that reads the row's current title.
            paymentAmountRow.setOnClickListener {
                findNavController().navigate(R.id.action_helpFragment_to_fenteLinPaymentAmountFragment)
            }
            paymentAmountRow.applyDoubleTapHint(CommonR.string.accessibility_double_tap_to_activate)

            paymentMethodsRow.setOnClickListener {
                findNavController().navigate(R.id.action_helpFragment_to_fenteLinPaymentMethodsFragment)
            }
            paymentMethodsRow.applyDoubleTapHint(CommonR.string.accessibility_double_tap_to_activate)

            paymentTimingsRow.setOnClickListener {
                findNavController().navigate(R.id.action_helpFragment_to_fenteLinPaymentTimingsFragment)
            }
            paymentTimingsRow.applyDoubleTapHint(CommonR.string.accessibility_double_tap_to_activate)

            paymentMissingRow.setOnClickListener {
                findNavController().navigate(R.id.action_helpFragment_to_fenteLinPaymentMissingFragment)
            }
            paymentMissingRow.applyDoubleTapHint(CommonR.string.accessibility_double_tap_to_activate)

            withdrawalsRow.setOnClickListener {
                findNavController().navigate(R.id.action_helpFragment_to_fenteLinWithdrawalsFragment)
            }
            withdrawalsRow.applyDoubleTapHint(CommonR.string.accessibility_double_tap_to_activate)

            stopClaimingRow.setOnClickListener {
                findNavController().navigate(R.id.action_helpFragment_to_fenteLinIfYouStopClaimingBenefitsFragment)
            }
            stopClaimingRow.applyDoubleTapHint(CommonR.string.accessibility_double_tap_to_activate)

            bonusesRow.setOnClickListener {
                findNavController().navigate(R.id.action_helpFragment_to_fenteLinBonusesFragment)
            }
            bonusesRow.applyDoubleTapHint(CommonR.string.accessibility_double_tap_to_activate)

            maximiseBonusRow.setOnClickListener {
                findNavController().navigate(R.id.action_helpFragment_to_fenteLinMaximiseBonusFragment)
            }
            maximiseBonusRow.applyDoubleTapHint(CommonR.string.accessibility_double_tap_to_activate)

            accountEndRow.setOnClickListener {
                findNavController().navigate(R.id.action_helpFragment_to_fenteLinAccountEndFragment)
            }
            accountEndRow.applyDoubleTapHint(CommonR.string.accessibility_double_tap_to_activate)

            // Navigates by a deep link URI built with the "HTS" argument rather than by a
            // navigation action id.
            technicalProblemRow.setOnClickListener {
                findNavController().navigate(DeepLinkDestination.REPORT_TECHNICAL_PROBLEM.getDeepLinkUriForArg("HTS"))
            }
            technicalProblemRow.applyDoubleTapHint(CommonR.string.accessibility_double_tap_to_activate)

            digitalAssistantRow.setOnClickListener {
                // Passes the configured English and Welsh addresses plus an identical fallback
                // pair to pickUrlOrFallback; if that call returns null, the same literal is used,
                // so url is never null here.
                val url = viewModel.dispatcher.pickUrlOrFallback(
                    EnglishWelshUrls(
                        viewModel.digitalAssistantUrl,
                        viewModel.digitalAssistantUrlCy
                    ),
                    EnglishWelshUrls(
                        "/ask-hmrc/chat/help-to-save",
                        "/ask-hmrc/chat/help-to-save"
                    )
                ) ?: "/ask-hmrc/chat/help-to-save"
                // Logs the tap with the resolved url and an audit entry before the browser request
                // is made, so the logged address matches the one opened.
                viewModel.analyticsContext.run {
                    eventAnalyticsClient.logTapUrl("ask hmrc's digital assistant", "hts help", TapEventUrl(url, false))
                    auditClient.logAudit("DeepLinkTap", "ixraDexDigitalAssistant")
                }
                // Wraps the formatted url in a OneShot so an observer can take it once and a
                // re-delivery does not open the page again.
                viewModel.mutableBrowserUrl.value = OneShot(formatUrl(url))
            }
            // Uses the open-in-browser phrase instead of activate, because this row leaves the
            // app.
            digitalAssistantRow.applyDoubleTapHint(CommonR.string.accessibility_double_tap_open_in_browser)

            // Same resolve, log and publish sequence as the digital assistant row, with its own
            // configured addresses and fallback.
            generalEnquiriesRow.setOnClickListener {
                val url = viewModel.dispatcher.pickUrlOrFallback(
                    EnglishWelshUrls(
                        viewModel.generalEnquiriesUrl,
                        viewModel.generalEnquiriesUrlCy
                    ),
                    EnglishWelshUrls(
                        "www.gov.uk/government/organisations/hm-revenue-customs/contact/help-to-save-scheme",
                        "www.gov.uk/government/organisations/hm-revenue-customs/contact/help-to-save-scheme"
                    )
                ) ?: "www.gov.uk/government/organisations/hm-revenue-customs/contact/help-to-save-scheme"
                viewModel.analyticsContext.run {
                    eventAnalyticsClient.logTapUrl("general enquiries", "hts help", TapEventUrl(url, false))
                    auditClient.logAudit("DeepLinkTap", "ixraDexGeneralEnquiries")
                }
                viewModel.mutableBrowserUrl.value = OneShot(formatUrl(url))
            }
            generalEnquiriesRow.applyDoubleTapHint(CommonR.string.accessibility_double_tap_open_in_browser)

            // The help content is only shown once the account end actions title is available
            viewModel.accountEndTitle.observe(viewLifecycleOwner) { title ->
                fenteLinContent.isVisible = title != null
                // The row is set up only for a non-null title; the hint is applied after the title
                // is assigned, so the spoken message includes that title.
                title?.let {
                    accountEndActionsRow.title = it.toText(requireContext())
                    accountEndActionsRow.applyDoubleTapHint(CommonR.string.accessibility_double_tap_to_activate)
                    accountEndActionsRow.setOnClickListener {
                        findNavController()
                            .navigate(R.id.action_helpFragment_to_fenteLinAccountEndActionsFragment)
                    }
                }
            }

            // Each loading event is taken once and cast to Boolean; a null result changes nothing,
            // and otherwise it shows or hides the progress bar in MainActivity's toolbar.
            viewModel.loading.observe(viewLifecycleOwner) {
                (it.take() as Boolean?)?.let {
                    (requireActivity() as MainActivity).toolbarWithProgress.progress.isVisible = it
                }
            }

            // Each destination event is taken once; when nothing is left to take, the let block is
            // skipped.
            viewModel.destination.observe(viewLifecycleOwner) {
                (it.take() as FenteLinViewModel.Destination?)?.let {
                    when (it) {
                        // LOGIN starts the login screen through the helper; other destinations
                        // navigate only when they carry a navigationId and are ignored otherwise.
                        FenteLinViewModel.Destination.LOGIN -> {
                            StartActivity.startLoginScreen(requireActivity())
                        }
                        else -> it.navigationId?.let { navigationId ->
                            findNavController().navigate(navigationId)
                        }
                    }
                }
            }

            // Launches each taken url once, in the browser, through the injected UrlLauncher with
            // the current activity.
            viewModel.browserUrl.observe(viewLifecycleOwner) {
                it.take()?.let {
                    browserService.launchAppUrl(requireActivity(), it as String)
                }
            }
        }
    }

    /**
     * Combines the row's current title with a localised action phrase into its accessibility
     * message; a null title becomes an empty string, so the call still goes ahead.
     */
    private fun SummaryRowView.applyDoubleTapHint(@StringRes actionStringRes: Int) {
        val rowTitle = title?.toString().orEmpty()
        val actionString = getString(actionStringRes)
        setButtonAccessibilityMessage(rowTitle, actionString)
    }
}
