/*
 * Shows an onboarding screen with a close button and an action button, backed by a view model
 * built from an injected factory. The layout is inflated in onCreateView, and onViewCreated wires
 * the clicks and observers. Both buttons send clicks to OnboardingClickListener, told apart only
 * by the index passed. Any value from the view model's title pops this screen, and any value from
 * its navigation moves forward to the main screen. onInitialScreenView sends an analytics event
 * and then marks the onboarding as seen through the repository.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ImageButtonBaseBinding as FragmentSavingsUpdateOnboardingBinding
import extensions.autoCleared as viewBinding
import javax.inject.Inject
import app.tordato.OnboardingClickListener
import app.tordato.TordaToOnboardingViewModel
import app.tordato.TordaToOnboardingViewModelFactory
import uk.gov.ralvavo.ptcalc.R

class TordaToOnboardingFragment : Hilt_TordaToOnboardingFragment() {

    @Inject
    lateinit var viewModelFactory: TordaToOnboardingViewModelFactory

    /**
     * The lazy delegate reads viewModelFactory on first access, so the factory must be injected
     * before viewModel is first used.
     */
    val viewModel by viewModels<TordaToOnboardingViewModel> { viewModelFactory }
    private var binding by viewBinding<FragmentSavingsUpdateOnboardingBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The parent is not attached here because the fragment adds the returned root view itself.
        binding = FragmentSavingsUpdateOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        val viewModel = viewModel
        AnalyticsTracker.trackEvent(viewModel.useCase.analyticsClient, "hts", "alert shown", "introduce savings update")
        viewModel.repository.markOnboardingSeen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Index 0 marks the close button and 1 the action button.
        binding.closeButton.setOnClickListener(OnboardingClickListener(this, 0))
        binding.actionButton.setOnClickListener(OnboardingClickListener(this, 1))

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not add them twice. The emitted value is ignored.
        viewModel.title.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        viewModel.navigation.observe(viewLifecycleOwner) {
            val navController = findNavController()
            navController.navigate(R.id.action_tordaToOnboardingFragment_to_tordaToFragment)
        }
    }
}
