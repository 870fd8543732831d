package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator

import analytics.contextEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import browser.UrlLauncher
import app.ui.calculator.SavingsCalculatorResultRow
import app.ui.calculator.SavingsCalculatorViewModel
import app.ui.calculator.SavingsCalculatorViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import delegates.autoCleared
import app.events2.OneShot
import javax.inject.Inject
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.databinding.FragmentEligibleSavingsCalculatorBinding

@AndroidEntryPoint
class EligibleSavingsCalculatorFragment : HtsOnboardingChildFragment() {

    @Inject
    lateinit var viewModelFactory: SavingsCalculatorViewModelFactory

    @Inject
    lateinit var browserService: UrlLauncher

    private val viewModel by viewModels<SavingsCalculatorViewModel> { viewModelFactory }

    private var binding: FragmentEligibleSavingsCalculatorBinding by autoCleared()

    override fun onInitialScreenView() {
        viewModel.analyticsContext.apply {
            screenTracker.setScreenName("hts eligible savings calculator")

            contextEvent(context, "IxraDex", "eligibleSavingsCalculatorShown")

            analyticsClient.track(
                event = "hts eligible savings calc"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentEligibleSavingsCalculatorBinding.inflate(inflater, container, false)

        binding.viewModel = this.viewModel
        // Binding expressions follow the view's lifecycle, not the fragment's, so observers stop
        // when the view is destroyed while the fragment lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Above 1.5x font scale the layout is reflowed so large text still fits: content spans the
        // full width and the coin stacks stack vertically instead of sitting side by side.
        if (resources.configuration.fontScale > 1.5) {
            // adjust percent of vertical guidelines
            binding.endGuideline.setGuidelinePercent(1.0f)
            binding.startGuideline.setGuidelinePercent(0.0f)

            // adjust coin stack positions
            val constraintSet = ConstraintSet()

            // Cloning copies the layout's current constraints, so only the connections changed
            // below differ when the set is applied back.
            constraintSet.clone(binding.contentLayout)
            constraintSet.connect(
                R.id.amount_bonuses,
                ConstraintSet.TOP,
                R.id.large_coin_stack,
                ConstraintSet.BOTTOM
            )

            // The old bottom anchor is cleared first; otherwise it and the new top anchor would
            // both hold the view and it would sit between them instead of below the label.
            constraintSet.clear(R.id.small_coin_stack, ConstraintSet.BOTTOM)
            constraintSet.connect(
                R.id.small_coin_stack,
                ConstraintSet.TOP,
                R.id.label_bonuses,
                ConstraintSet.BOTTOM
            )

            constraintSet.applyTo(binding.contentLayout)
        }

        // The second argument is 1 here and 0 for the error screen's button, so the two buttons
        // share the listener type but are told apart.
        val listener = EligibleSavingsClickListener(this, 1)

        binding.buttonApply.apply {
            setOnClickListener(listener)
        }

        binding.calculatorHeader.apply {
            setHeaderTitle(getString(CommonR.string.hts_eligible_savings_calc_heading))
            setOnSliderChanged {
                // The slider passes false while the subtract and add buttons pass true; keep that
                // distinction when changing these handlers.
                viewModel.updateCalculation(it, false)
                viewModel.trackAmountChanged()
            }
            setOnSubtract {
                viewModel.updateCalculation(it, true)
                viewModel.trackAmountChanged()
            }
            setOnAdd {
                viewModel.updateCalculation(it, true)
                viewModel.trackAmountChanged()
            }
        }

        binding.buttonApply.setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))

        viewModel.result.observe(
            viewLifecycleOwner,
            Observer { result: SavingsCalculatorResultRow ->
                binding.calculatorHeader.apply {
                    setMonthlySavingAmount(result.headingRes)
                    setAmountText(result.headingText)
                    setMonthlySavingAmountContentDesc(result.headingDescription.resolve(requireContext()))
                }
                binding.amountText.apply {
                    text = result.valueDescription.resolve(requireContext())
                }
                binding.subtitleText.apply {
                    text = result.valueText
                }
                binding.spacer.apply {
                    contentDescription = result.labelDescription.resolve(requireContext())
                }
                binding.titleText.apply {
                    text = result.labelText
                }
                binding.divider.apply {
                    contentDescription = result.extraDescription.resolve(requireContext())
                }
                binding.totalText.apply {
                    text = result.extraLabelDescription.resolve(requireContext())
                }
                binding.noteText.apply {
                    text = result.footerDescription.resolve(requireContext())
                }
            }
        )

        // take() yields the message only once, so re-observing after a view recreation does not
        // repeat an announcement already spoken.
        viewModel.announcement.observe(
            viewLifecycleOwner,
            Observer { message: OneShot<String> ->
                message.take()?.let {
                    binding.calculatorHeader.headerBinding.accessibilityTitle.announceForAccessibility(
                        it
                    )
                }
            }
        )

        // The event is consumed on first delivery, so the error screen is set up once even though
        // LiveData redelivers its last value to new observers.
        viewModel.navigation.observe(
            viewLifecycleOwner,
            Observer { navigation: OneShot<Unit> ->
                navigation.take()?.let {
                    // The calculator content is hidden so only the error layout is shown in its
                    // place.
                    binding.scrollContent.visibility = View.GONE

                    // show error here
                    binding.includedHeaderLayout.genericErrorLayout.visibility = View.VISIBLE

                    binding.includedHeaderLayout.button.setOnClickListener(
                        EligibleSavingsClickListener(
                            this,
                            0
                        )
                    )

                    // The journey id is shown so the failing session can be quoted back.
                    binding.includedHeaderLayout.textView.text = getString(
                        CommonR.string.error_screen_journey_id_message,
                        viewModel.journeyId.value
                    )
                }
            }
        )

        // Each event carries a string that is handed to the browser service's dismiss once, after
        // being taken from the event.
        viewModel.loading.observe(
            viewLifecycleOwner,
            Observer { event: OneShot<String> ->
                event.take()?.let {
                    browserService.dismiss(requireActivity(), it)
                }
            }
        )
    }
}
