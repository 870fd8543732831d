/*
 * Shows the bonus information screen: the view model's pendingState fills two bonus areas, and its
 * state stream drives navigation. onInitialScreenView reports the screen name and logs an audit
 * event. The two help buttons use BonusHelpClickListener, told apart by codes 0 and 1.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bonus

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.GtmScreenTracker
import app.databinding.MultiColumnRowsBinding2
import bonusinfo.BonusHelpClickListener
import bonusinfo.BonusInfoViewModel
import bonusinfo.BonusInfoViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import app.util3.AppHelper
import javax.inject.Inject

@AndroidEntryPoint
class BonusInfoFragment : Hilt_BonusInfoFragment() {

    private var binding by autoCleared<MultiColumnRowsBinding2>()
    @Inject
    lateinit var viewModelFactory: BonusInfoViewModelFactory
    /**
     * Built lazily from the injected factory on first access, so it must not be read before Hilt
     * injection.
     */
    val viewModel: BonusInfoViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MultiColumnRowsBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        (viewModel.deps.analytics as GtmScreenTracker).setScreenName("hts bonus info")
        viewModel.deps.audit.logEventWithDetails(mutableMapOf<Any?, Any?>(), "IxraDex", "BonusInfoShown")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.pendingState.observe(viewLifecycleOwner) {
            // The layout names cross over: firstBonus fills the second icon and row plus
            // titleText, while finalBonus fills the first icon and row plus the labels.
            val firstBonusArea = it.firstBonus
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), firstBonusArea.iconRes))
            binding.secondRow.setText2(firstBonusArea.title)
            // Screen readers announce the subtitle in place of the visible title.
            binding.secondRow.setText2ContentDescription(firstBonusArea.subtitle)
            binding.titleText.text = firstBonusArea.text.toSpanned(requireContext())
            binding.buttonFirstBonus.isVisible = firstBonusArea.highlighted
            // Exactly one of the button and the padding view is visible, so the spacing stays the
            // same either way.
            binding.viewPadding.isVisible = firstBonusArea.highlighted.not()

            val finalBonusArea = it.finalBonus
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), finalBonusArea.iconRes))
            binding.firstRow.setText2(finalBonusArea.title)
            binding.firstRow.setText2ContentDescription(finalBonusArea.subtitle)
            binding.firstLabel.text = finalBonusArea.text.toSpanned(requireContext())
            // A null extraTextRes hides the label and also clears its text.
            binding.secondLabel.isVisible = finalBonusArea.extraTextRes != null
            binding.secondLabel.text = finalBonusArea.extraTextRes?.let { getString(it) }
        }

        // A null result from take() does nothing, and any non-Destination value makes the cast
        // throw.
        viewModel.state.observe(viewLifecycleOwner) { event ->
            (event.take() as BonusInfoViewModel.Destination?)?.let { destination ->
                if (destination == BonusInfoViewModel.Destination.LOGIN) {
                    // LOGIN opens the login screen through AppHelper instead of the navigation
                    // graph.
                    AppHelper.startLoginScreen(requireActivity())
                } else {
                    // Any other destination without a navigationId is ignored.
                    destination.navigationId?.let {
                        findNavController().navigate(it)
                    }
                }
            }
        }

        binding.buttonFirstBonus.setOnClickListener(BonusHelpClickListener(this, 0))
        binding.firstButton.setOnClickListener(BonusHelpClickListener(this, 1))
    }

}
