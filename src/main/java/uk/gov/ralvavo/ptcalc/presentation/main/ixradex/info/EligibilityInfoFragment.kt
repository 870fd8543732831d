/*
 * Shows eligibility information for the result held in IxraDexViewModel and turns its one-shot
 * events into screen actions. The binding is inflated in onCreateView, and only then does
 * onViewCreated wire observers and button clicks to it. A boolean stream picks which of the
 * eligible or not-eligible layouts is shown. Event streams navigate to the calculator, open a URL,
 * share text, or replace the content with an error layout. Link buttons open pages through the
 * Chrome tabs helper and hand it the view model's errorState.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.info

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import extensions.autoCleared
import browser.UrlLauncher
import browser.openWithChromeTabs
import app.clipboard.ShareIntents
import dagger.hilt.android.AndroidEntryPoint
import ixradex.IxraDexViewModel
import ixradex.IxraDexViewModelFactory
import javax.inject.Inject
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.databinding.FragmentEligibilityInfoBinding

@AndroidEntryPoint
class EligibilityInfoFragment : Hilt_EligibilityInfoFragment() {
    @Inject lateinit var viewModelFactory: IxraDexViewModelFactory
    @Inject lateinit var browserService: UrlLauncher
    @Inject lateinit var shareService: ShareIntents

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    private var binding: FragmentEligibilityInfoBinding by autoCleared()
    private val viewModel by viewModels<IxraDexViewModel> { viewModelFactory }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentEligibilityInfoBinding.inflate(inflater, container, false)
        binding.apply { viewModel }
        // Data-binding observers follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() = with(viewModel) {
        // A null value (no eligibility posted yet) falls to the else branch and is tracked as not
        // eligible.
        when (eligibilityLiveData.value) {
            true -> analytics.trackEligibleInfoScreen()
            else -> analytics.trackNotEligibleInfoScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Exactly one of the two layouts is visible at a time: true shows the eligible one and
            // hides the other.
            eligibilityLiveData.observe(viewLifecycleOwner) { eligible ->
                binding.eligibleInfoLayout.root.isVisible = eligible
                binding.notEligibleInfoLayout.root.isVisible = !eligible
            }

            // Only a non-null content from getContentIfNotHandled triggers navigation; the content
            // value itself is ignored.
            eligibilityState.observe(viewLifecycleOwner) { event ->
                if (event.getContentIfNotHandled() != null) {
                    findNavController().navigate(R.id.action_eligibilityInfoFragment_to_eligibleSavingsCalculatorFragment)
                }
            }

            loadingState.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { url ->
                    browserService.openUrl(requireActivity(), url)
                }
            }

            // On error the scrolling content is hidden and the error layout takes its place. Its
            // retry button pops the back stack instead of retrying here, and the message includes
            // the current journey id.
            errorState.observe(viewLifecycleOwner) { event ->
                if (event.getContentIfNotHandled() != null) {
                    binding.scrollView.isVisible = false
                    binding.errorLayout.apply {
                        root.isVisible = true
                        retryButton.setOnClickListener { findNavController().popBackStack() }
                        messageText.text = getString(
                                CommonR.string.error_screen_journey_id_message,
                                viewModel.journeyRepository.journeyId
                        )
                    }
                }
            }

            navigationState.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { link ->
                    shareService.shareText(requireActivity(), link)
                }
            }
        }

        binding.eligibleInfoLayout.primaryButton.apply {
            // The same errorState observed above is handed to the helper together with the apply
            // link.
            setOnClickListener { browserService.openWithChromeTabs(requireActivity(), viewModel.applyNowLink(), viewModel.errorState) }
            setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
        }
        binding.eligibleInfoLayout.secondaryButton.setOnClickListener { browserService.openWithChromeTabs(requireActivity(), viewModel.applyNowLink(), viewModel.errorState) }
        // Navigation to the calculator is left to the view model rather than done here.
        binding.notEligibleInfoLayout.primaryButton.setOnClickListener { viewModel.navigateToCalculator() }
        binding.notEligibleInfoLayout.secondaryButton.apply {
            setOnClickListener { browserService.openWithChromeTabs(requireActivity(), viewModel.informationLink(), viewModel.errorState) }
            setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))
        }
    }
}
