/*
 * Shows a help screen about the end of an account. The view model's summary fills the title and
 * body text, and URL events from its LiveData are opened through the injected launcher. Tapping
 * the help card logs analytics and audit events, then posts a URL event that the summaryView
 * observer turns into a launch. Every observer is bound to the view lifecycle, so it stops when
 * the view is destroyed.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import ui.help.accountend.HelpAccountEndSummaryViewModel
import ui.help.accountend.HelpAccountEndSummaryViewModelFactory
import javax.inject.Inject
import app.analytics.GtmScreenTracker
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.databinding.FragmentFenteLinAccountEndBinding

@AndroidEntryPoint
class FenteLinAccountEndFragment : Hilt_FenteLinAccountEndFragment() {

    @Inject lateinit var viewModelFactory: HelpAccountEndSummaryViewModelFactory
    @Inject lateinit var browserService: UrlLauncher

    /**
     * The lazy delegate calls viewModelFactory on first access, so viewModel must not be read
     * before Hilt injects the fields when the fragment attaches.
     */
    val viewModel: HelpAccountEndSummaryViewModel by viewModels { viewModelFactory }
    private var binding: FragmentFenteLinAccountEndBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFenteLinAccountEndBinding.inflate(inflater, container, false)
        // With the view lifecycle owner set, LiveData used by data binding in the layout updates
        // only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        val analytics = viewModel.repository
        (analytics.analyticsClient as GtmScreenTracker).logScreen("hts help account end info")
        // The audit event carries an empty details map, so only its type and name are recorded.
        analytics.auditClient.logEventWithDetails(mutableMapOf<Any?, Any?>(), "IxraDex", "helpAccountEndInfo")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new summary replaces both texts, with string resources resolved against the current
        // context.
        viewModel.mutableSummary.observe(viewLifecycleOwner) { summary ->
            binding.titleText.text = summary.body.toText(requireContext())
            binding.bodyText.text = summary.whenYouGetMoney.toText(requireContext())
        }

        // Each link event is handled only once
        viewModel.summaryView.observe(viewLifecycleOwner) { content ->
            content.getContentIfNotHandled()?.let { url ->
                browserService.openUrl(requireContext(), url)
            }
        }

        // Action events go to launchAppUrl, while summaryView events go to openUrl.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            action.getContentIfNotHandled()?.let { url ->
                browserService.launchAppUrl(requireContext(), url)
            }
        }

        binding.closeButton.apply {
            setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
            setOnClickListener {
                // A new listener, bound to this fragment with the argument 2, is built on each tap
                // and handles the click at once.
                FenteLinAccountEndClickListener(this@FenteLinAccountEndFragment, 2).onClick(this)
            }
        }

        binding.helpCard.setOnClickListener {
            val analytics = viewModel.repository
            analytics.analyticsClient.logAction("hts", "tap", "watch end of account youtube video")
            analytics.auditClient.logEventWithDetails(mutableMapOf<Any?, Any?>(), "DeepLinkTap", "htsWatchBridaDexYoutubeVideo")
            analytics.eventAnalyticsClient.logParamEvent(
                "tap",
                mapOf(
                    "screen" to "hts help account end info",
                    "button_name" to "watch end of account youtube video"
                )
            )
            // The URL is posted on summaryView rather than opened here, so the observer above
            // opens it only once. Setting value must happen on the main thread, which is where
            // click callbacks run.
            viewModel.summaryView.value = UiEvent("https://youtu.be/yYLtT4-uPv4")
        }
    }
}
