/*
 * Shows a help screen of tappable summary rows, each opening a fixed navigation destination, plus
 * an eligibility row that appears only once the view model supplies a title. injectDependencies
 * must set viewModelFactory before anything reads viewModel, because the viewModels delegate
 * builds the view model from that factory. onViewCreated wires the rows and accessibility text,
 * then observes three view model streams: the eligibility title, loading events that toggle the
 * host MainActivity's progress bar, and navigation events. The close button goes through the view
 * model, and its result returns on the navigation stream.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import uk.gov.ralvavo.components.extensions.setAsAccessibilityHeading
import uk.gov.ralvavo.components.organism.summary.SummaryRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature
import uk.gov.ralvavo.ptcalc.databinding.FragmentHelpBinding
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import util.autoCleared
import viewmodel.ViewModelFactory

class HelpFragment : LocalisedFragment() {

    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first read; reading it before viewModelFactory is assigned throws
     * UninitializedPropertyAccessException from the lateinit field.
     */
    val viewModel: HelpViewModel by viewModels { viewModelFactory }
    var binding: FragmentHelpBinding by autoCleared()
        private set

    override fun injectDependencies() {
        App.from(requireContext()).also { container ->
            container.appComponent().also { component ->
                localisedViewModelFactory = component.localisedViewModelFactory()
                viewModelFactory = component.viewModelFactory()
            }
        }
    }

    /**
     * Reads viewModel, so this also relies on injectDependencies having run first.
     */
    override fun localisationEnabled(): Boolean = viewModel.featureFlags.isEnabled(Feature.DEV_ENABLE_HTS_LOCALISATION)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.analytics.also {
            it.screenTracker.trackScreen("hts help")
            it.eventTracker.trackEvent("IxraDex", "HelpShown")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            paymentsAndWithdrawalsSubtitleText.setAsAccessibilityHeading()
            bonusesSubtitleText.setAsAccessibilityHeading()
            bridaDexSubtitleText.setAsAccessibilityHeading()

            // Each row gets its click target, then its spoken description; the description is
            // built from the row's current title, so the title must already be set.
            btsPlan.setOnClickListener { findNavController().navigate(R.id.planFragment) }
            setRowAccessibilityMessage(btsPlan)
            applyForFree.setOnClickListener { findNavController().navigate(R.id.applyForFreeFragment) }
            setRowAccessibilityMessage(applyForFree)
            btsRemove.setOnClickListener { findNavController().navigate(R.id.removeFragment) }
            setRowAccessibilityMessage(btsRemove)
            btsPay.setOnClickListener { findNavController().navigate(R.id.payFragment) }
            setRowAccessibilityMessage(btsPay)
            btsFurtherHelp.setOnClickListener { findNavController().navigate(R.id.furtherHelpFragment) }
            setRowAccessibilityMessage(btsFurtherHelp)
            ehPlans.setOnClickListener { findNavController().navigate(R.id.ehPlansFragment) }
            setRowAccessibilityMessage(ehPlans)
            sfePlans.setOnClickListener { findNavController().navigate(R.id.sfePlansFragment) }
            setRowAccessibilityMessage(sfePlans)
            ineligible.setOnClickListener { findNavController().navigate(R.id.ineligibleFragment) }
            setRowAccessibilityMessage(ineligible)
            otherHelp.setOnClickListener { findNavController().navigate(R.id.otherHelpFragment) }
            setRowAccessibilityMessage(otherHelp)
            // A null title hides the whole content block, and a non-null one shows it and fills
            // the eligibility row.
            viewModel.eligibilityTitle.observe(viewLifecycleOwner) { lowIncomeEligible ->
                // the help content is only shown once an eligibility title is available
                fenteLinContent.isVisible = lowIncomeEligible != null
                if (lowIncomeEligible != null) {
                    eligibility.title = lowIncomeEligible.resolve(requireContext())
                    // Called after the title is assigned because setRowAccessibilityMessage reads
                    // row.title; the reverse order would announce the old text.
                    setRowAccessibilityMessage(eligibility)
                    // Reassigned on every emission, but setOnClickListener replaces the previous
                    // listener, so taps never stack.
                    eligibility.setOnClickListener {
                        findNavController().navigate(R.id.eligibleFragment)
                    }
                }
            }
            viewModel.loading.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { isLoading ->
                    (requireActivity() as MainActivity).binding.progress.isGone = !isLoading
                }
            }
            viewModel.navigation.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { destination ->
                    when (destination) {
                        // Going home starts StartActivity instead of navigating within the graph;
                        // any other destination with a null navigationId does nothing.
                        HelpViewModel.Destination.GO_HOME -> StartActivity.start(requireActivity())
                        else -> destination.navigationId?.let { findNavController().navigate(it) }
                    }
                }
            }
            closeButton.setOnClickListener {
                // No navigation happens here; whatever the view model decides arrives through the
                // navigation observer above.
                viewModel.closeButtonClicked()
            }
        }
    }

    fun setRowAccessibilityMessage(row: SummaryRowView) {
        // A row with no title gets an empty description, so only the double-tap hint carries
        // meaning.
        var description = row.title?.toString() ?: ""
        val buttonMessage = getString(R.string.accessibility_double_tap_to_activate)
        row.setButtonAccessibilityMessage(description, buttonMessage)
    }
}
