/*
 * Shows a set of tappable cards for tax credits changes. Each card records an analytics tap and
 * asks the view model to open the matching URL from its selected links. The view model is the hub:
 * the cards write into it, and the fragment observes its url, links and error streams to show the
 * card container, launch the browser and navigate to digital assistant help. The binding is
 * inflated in onCreateView and must exist before onViewCreated wires listeners and observers to
 * the view lifecycle.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.events2.OneShot
import browser.UrlLauncher
import extensions.autoCleared
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import app.databinding.IconButtonCardsBinding as FragmentTaxCreditsLinksBinding

@Keep
class TaxCreditsLinksFragment : Hilt_TaxCreditsLinksFragment() {

    @Inject
    lateinit var viewModelFactory: TaxCreditsLinksViewModelFactory

    /**
     * Created lazily on first access, which happens in onViewCreated, after the injected factory
     * has been set.
     */
    private val viewModel by viewModels<TaxCreditsLinksViewModel> { viewModelFactory }

    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * Assigned in onCreateView and read only in onViewCreated and its callbacks, so that order
     * must be kept.
     */
    private var binding: FragmentTaxCreditsLinksBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTaxCreditsLinksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each link card follows the same order: analytics is tracked first, so a tap is recorded
        // even when no links are selected and nothing opens.
        binding.cardThree.run {
            setOnClickListener {
                viewModel.analytics.trackDeepLinkTap(
                    "change personal details",
                    "changePersonalDetails",
                    "tcsummary_change_personal_details"
                )
                // When selectedLink is null, the tap does nothing beyond the analytics call.
                viewModel.selectedLink?.let { selectedLinks ->
                    viewModel.openLink(selectedLinks.changePersonalDetails)
                }
            }

            // Attaches the double-tap-to-open-in-browser accessibility string to the card; cards
            // one, two and five repeat this.
            setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))

        }
        binding.cardTwo.run {
            setOnClickListener {
                viewModel.analytics.trackDeepLinkTap(
                    "change jobs or income",
                    "changeJobsOrIncome",
                    "tcsummary_change_jobs_or_income"
                )
                viewModel.selectedLink?.let { selectedLinks ->
                    viewModel.openLink(selectedLinks.changeJobsOrIncome)
                }
            }
            setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
        }
        binding.cardOne.run {
            setOnClickListener {
                viewModel.analytics.trackDeepLinkTap(
                    "add or edit children and childcare",
                    "addEditChildrenChildcare",
                    "tcsummary_add_or_edit_children_childcare"
                )
                viewModel.selectedLink?.let { selectedLinks ->
                    viewModel.openLink(selectedLinks.addEditChildrenChildcare)
                }
            }
            setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
        }
        binding.cardFive.run {
            setOnClickListener {
                viewModel.analytics.trackDeepLinkTap(
                    "make other changes",
                    "makeOtherChanges",
                    "tcsummary_make_other_changes"
                )
                viewModel.selectedLink?.let { selectedLinks ->
                    viewModel.openLink(selectedLinks.otherChanges)
                }
            }
            setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
        }
        // Emits a one-shot event that opens the digital assistant help
        binding.cardFour.setOnClickListener {
            // The event is not acted on here; it goes through the error stream, and the observer
            // below navigates while the view lifecycle is active.
            viewModel.mutableError.value = OneShot(Unit)
        }

        // A true value shows the cards, and false hides the whole container.
        viewModel.url.observe(viewLifecycleOwner, { isModelLinks ->
            binding.cardContainer.isVisible = isModelLinks

        })

        viewModel.links.observe(viewLifecycleOwner) { urlShot ->
            (urlShot.take() as String?)?.let {
                browserService.launchAppUrl(requireContext(), it)
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Navigation happens only when take() yields a non-null value.
            it.take()?.let {
                // Passes TAX_CREDITS as the argument of the help deep link URI.
                findNavController()
                    .navigate(DeepLinkDestination.GENERAL_DIGITAL_ASSISTANT_HELP.getDeepLinkUriForArg("TAX_CREDITS"))
            }
        }
    }

    /**
     * Deliberately does nothing, so this fragment reports no initial screen view.
     */
    override fun onInitialScreenView() = Unit
}
