/*
 * Shows a help screen of eight tappable rows: two of them open external help pages in a browser,
 * and six move to other screens. Taps don't act directly. Each tap writes a OneShot into a view
 * model field (assistantState or visibility). Observers registered in onViewCreated read the
 * matching live data (assistantStateLive or visibilityData), take the payload and then either open
 * the URL through the injected launcher or navigate. The sixth row is shown or hidden by
 * paymentVisibility.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp

import app.analytics6.TapEventUrl
import app.analytics6.TapEventUrlSso
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PelriZoBinding as FragmentSimpleAssessmentHelpBinding
import extensions.autoCleared
import app.events2.OneShot
import javax.inject.Inject
import localisation.EnglishWelshUrls
import app.pelrizo.PelriZoHelpViewModel
import app.pelrizo.PelriZoViewModelFactory as PelriZoHelpViewModelFactory
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import util.toBrowserUrl

/**
 * Hilt injects the factory and launcher, so both fields are set before any view callback reads
 * them.
 */
@AndroidEntryPoint
class PelriZoHelpFragment : Hilt_PelriZoHelpFragment() {
    @Inject
    lateinit var viewModelFactory: PelriZoHelpViewModelFactory
    /**
     * Created lazily on first access, so the injected factory is already set by the time
     * onViewCreated first reads viewModel.
     */
    private val viewModel by viewModels<PelriZoHelpViewModel> { viewModelFactory }

    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * Assigned in onCreateView; every other read is in onViewCreated, its listeners and observers,
     * all of which run after that assignment.
     */
    private var binding: FragmentSimpleAssessmentHelpBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentSimpleAssessmentHelpBinding.inflate(inflater, container, false)
        // Ties data-bound layout expressions to the view's lifecycle rather than the fragment's,
        // so they stop updating once the view is gone.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            firstRow.setOnClickListener {
                // Picks a URL from the view model's English and Welsh pair, falling back to a
                // fixed pair; a null result makes the tap do nothing at all, including no
                // analytics.
                val url = viewModel.localisation.pickUrlOrFallback(
                    EnglishWelshUrls(viewModel.payeDigitalAssistantUrl, viewModel.payeDigitalAssistantUrlCy),
                    EnglishWelshUrls("https://www.tax.service.gov.uk/ask-hmrc/chat/paye", null)
                )
                url?.let {
                    // Both analytics clients log the tap before the URL is handed on, each under
                    // its own naming scheme.
                    viewModel.analyticsClients.apply {
                        firebaseClient.logTapUrl("ask hmrc digital assistant", "simple assessment help", TapEventUrl(url, false))
                        splunkClient.logScreenTap("askHmrcDigitalAssistant", "pelriZoHelp", TapEventUrlSso(url, false))
                    }
                    // Opening is deferred to the assistantStateLive observer below, which unwraps
                    // this value with take().
                    viewModel.assistantState.value = OneShot(toBrowserUrl(url))
                }
            }

            secondRow.setOnClickListener {
                // Same pattern as the first row, but its fallback pair also carries a Welsh URL.
                viewModel.localisation.pickUrlOrFallback(
                    EnglishWelshUrls(viewModel.pelriZoEnquiriesUrl, viewModel.pelriZoEnquiriesUrlCy),
                    EnglishWelshUrls(
                        "https://www.gov.uk/government/organisations/hm-revenue-customs/contact/income-tax-enquiries-for-individuals-pensioners-and-employees",
                        "https://www.gov.uk/government/organisations/hm-revenue-customs/contact/welsh-language-helplines"
                    )
                )?.let { url ->
                    viewModel.analyticsClients.apply {
                        firebaseClient.logTapUrl("general enquiries", "simple assessment help", TapEventUrl(url, false))
                        // linkedMapOf keeps insertion order, so the details are passed in the
                        // order written here.
                        splunkClient.logEventWithDetails(
                            linkedMapOf(
                                "buttonName" to "generalEnquiries",
                                "url" to url,
                                "urlIsSso" to "false",
                                "screenName" to "pelriZoHelp",
                            ),
                            "tap",
                            null,
                        )
                    }
                    viewModel.assistantState.value = OneShot(toBrowserUrl(url))
                }
            }

            thirdRow.setOnClickListener {
                // Rows three to eight only post a Destination; the visibilityData observer below
                // does the navigation.
                viewModel.visibility.value = OneShot(PelriZoHelpViewModel.Destination.PAYMENT_NOT_SHOWING)
            }

            fourthRow.setOnClickListener {
                viewModel.visibility.value = OneShot(PelriZoHelpViewModel.Destination.REPORT_TECHNICAL_PROBLEM)
            }

            fifthRow.setOnClickListener {
                viewModel.visibility.value = OneShot(PelriZoHelpViewModel.Destination.BILL_QUERY)
            }

            sixthRow.setOnClickListener {
                viewModel.visibility.value = OneShot(PelriZoHelpViewModel.Destination.UNABLE_TO_PAY)
            }

            seventhRow.setOnClickListener {
                viewModel.visibility.value = OneShot(PelriZoHelpViewModel.Destination.PAYMENTS_FROM_INCOME)
            }

            eighthRow.setOnClickListener {
                viewModel.visibility.value = OneShot(PelriZoHelpViewModel.Destination.WHY_YOU_OWE_MONEY)
            }
        }

        viewModel.paymentVisibility.observe(viewLifecycleOwner) {
            // Shows or hides the sixth row, the UNABLE_TO_PAY entry, according to the visible
            // flag.
            binding.sixthRow.isVisible = it.visible
        }

        // A null from take() is skipped, so no navigation happens for that emission.
        viewModel.visibilityData.observe(viewLifecycleOwner) {
            (it.take() as PelriZoHelpViewModel.Destination?)?.let { destination ->
                when (destination) {
                    PelriZoHelpViewModel.Destination.REPORT_TECHNICAL_PROBLEM -> {
                        // This destination is reached through a deep link carrying
                        // "SIMPLE_ASSESSMENT" as its argument, not through an action id.
                        findNavController().navigate(DeepLinkDestination.REPORT_TECHNICAL_PROBLEM.getDeepLinkUriForArg("SIMPLE_ASSESSMENT"))
                    }

                    else -> {
                        // Every other destination navigates by its action id.
                        val navDirectionsId = destination.destinationId
                        navDirectionsId.let {
                            findNavController().navigate(navDirectionsId, null, null)
                        }
                    }
                }
            }
        }

        // The URL comes from the OneShot posted by the first or second row and is opened with the
        // hosting activity.
        viewModel.assistantStateLive.observe(viewLifecycleOwner) {
            (it.take() as String?)?.let { url ->
                browserService.openUrl(requireActivity(), url)
            }
        }
    }

    /**
     * Records the screen view with both analytics clients, using the same per-client names as the
     * tap events above.
     */
    override fun onInitialScreenView() {
        viewModel.analyticsClients.apply {
            firebaseClient.logScreenView("simple assessment help")
            splunkClient.logScreenView("pelriZoHelp")
        }
    }
}
