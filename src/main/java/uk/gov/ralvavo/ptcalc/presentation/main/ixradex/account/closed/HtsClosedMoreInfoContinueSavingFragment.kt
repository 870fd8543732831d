/*
 * Shows the continue-saving page for a closed account, logs its screen view and audit event, and
 * opens a web link when the user taps continue. A tap goes to viewModel.onContinueClick. The view
 * model then posts an event on state, and the observer takes a URL from that event and passes it
 * with the current context to the injected browser launcher. The binding is kept because
 * onViewCreated needs the button after inflation.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.closed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics3.AnalyticsViewModel
import app.analytics3.AnalyticsViewModelFactory
import browser.UrlLauncher as BrowserService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import analytics.trackEvent
import analytics.trackScreen
import extensions.autoCleared
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentHtsClosedMoreInfoContinueSavingBinding

@AndroidEntryPoint
class HtsClosedMoreInfoContinueSavingFragment : Hilt_HtsClosedMoreInfoContinueSavingFragment() {

    @Inject
    lateinit var browserService: BrowserService

    @Inject
    lateinit var viewModelFactory: AnalyticsViewModelFactory

    private val viewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    /**
     * Set in onCreateView and read in onViewCreated, so onCreateView must have run before the
     * button is wired.
     */
    private var binding: FragmentHtsClosedMoreInfoContinueSavingBinding by autoCleared()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        binding = FragmentHtsClosedMoreInfoContinueSavingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() = with(viewModel.clients) {
        analytics.trackScreen("hts account closed continue saving")
        audit.trackEvent("IxraDex", "accountClosedContinueSaving")
    }

    /**
     * Runs the base implementation first and then wires the observer and the button. Tying the
     * observer to viewLifecycleOwner stops delivery once the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = super.onViewCreated(view, savedInstanceState).also {

        viewModel.state.observe(viewLifecycleOwner) { event  ->
            event.take()?.let { url ->
                browserService.openUrl(requireContext(), url)
            }
        }

        // Tells screen-reader users that the button leaves the app for the browser, matching what
        // the observer does with the URL.
        binding.continueButton.setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
        binding.continueButton.setOnClickListener {
            viewModel.onContinueClick()
        }
    }
}
