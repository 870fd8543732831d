/*
 * Shows an eligible-savings calculator screen. The header's slider and add/subtract controls send
 * amounts to SavingsCalculatorViewModel, and the fragment observes the model's LiveData streams.
 * Those streams fill the result views, announce messages, show an error layout, open a URL in a
 * browser or start sign-in. The binding is created in onCreateView and must exist before
 * onViewCreated wires the listeners and observers. Every observer is tied to the view lifecycle,
 * so it stops when the view is destroyed.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator

import app.analytics.GtmScreenTracker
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
import app.util3.AppHelper
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import app.events2.OneShot
import javax.inject.Inject
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.databinding.FragmentEligibleSavingsCalculatorBinding

@AndroidEntryPoint
class EligibleSavingsCalculatorFragment : Hilt_EligibleSavingsCalculatorFragment() {

    @Inject
    lateinit var viewModelFactory: SavingsCalculatorViewModelFactory

    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * The lazy delegate builds the model on first access from the injected factory, so injection
     * must have happened before viewModel is first read.
     */
    val viewModel by viewModels<SavingsCalculatorViewModel> { viewModelFactory }

    /**
     * Cleared along with the view, so binding is only usable between onCreateView and the view's
     * destruction.
     */
    private var binding: FragmentEligibleSavingsCalculatorBinding by autoCleared()

    /**
     * Reports the screen to the three clients held by the model's analytics context. The cast
     * throws if analyticsClient is not a GtmScreenTracker.
     */
    override fun onInitialScreenView() {
        viewModel.analyticsContext.apply {
            (analyticsClient as GtmScreenTracker).setScreenName("hts eligible savings calculator")

            auditClient.logEventWithDetails(mutableMapOf<Any?, Any?>(), "IxraDex", "eligibleSavingsCalculatorShown")

            eventAnalyticsClient.logParamEvent(
                "hts eligible savings calc", null
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the root view to the fragment framework.
        this.binding = FragmentEligibleSavingsCalculatorBinding.inflate(inflater, container, false)

        // The layout's binding expressions read the model, and the view lifecycle owner lets bound
        // LiveData values refresh the views.
        binding.viewModel = this.viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Above 1.5, for example at a font scale of 2.0, the text gets the full width: the
        // guidelines move to 0% and 100%, and the coin stacks are re-anchored vertically.
        if (resources.configuration.fontScale > 1.5) {
            // adjust percent of vertical guidelines
            binding.endGuideline.setGuidelinePercent(1.0f)
            binding.startGuideline.setGuidelinePercent(0.0f)

            // adjust coin stack positions
            val constraintSet = ConstraintSet()

            // Cloning copies the current constraints first, so applyTo keeps every constraint not
            // changed here.
            constraintSet.clone(binding.contentLayout)
            constraintSet.connect(
                R.id.amount_bonuses,
                ConstraintSet.TOP,
                R.id.large_coin_stack,
                ConstraintSet.BOTTOM
            )

            // Clearing the bottom anchor leaves the small stack held only by its new top link
            // below label_bonuses.
            constraintSet.clear(R.id.small_coin_stack, ConstraintSet.BOTTOM)
            constraintSet.connect(
                R.id.small_coin_stack,
                ConstraintSet.TOP,
                R.id.label_bonuses,
                ConstraintSet.BOTTOM
            )

            constraintSet.applyTo(binding.contentLayout)
        }

        // The apply button and the error layout's retry button use the same listener class with
        // different second arguments: 1 here and 0 there.
        val listener = EligibleSavingsClickListener(this, 1)

        binding.buttonApply.apply {
            setOnClickListener(listener)
        }

        binding.calculatorHeader.apply {
            setHeaderTitle(getString(CommonR.string.hts_eligible_savings_calc_heading))
            // Slider moves pass false to updateCalculation, while the add and subtract steps pass
            // true. Each value is cast to Double and throws if it is not one, and every change is
            // also tracked.
            setOnSliderChanged {
                viewModel.updateCalculation(it as Double, false)
                viewModel.trackAmountChanged()
            }
            setOnSubtract {
                viewModel.updateCalculation(it as Double, true)
                viewModel.trackAmountChanged()
            }
            setOnAdd {
                viewModel.updateCalculation(it as Double, true)
                viewModel.trackAmountChanged()
            }
        }

        binding.buttonApply.setAccessibilityMessage(getString(CommonR.string.accessibility_double_tap_open_in_browser))

        // Copies each field of the result row into its view. The spacer and the divider get only
        // content descriptions for screen readers, and description values are resolved to text
        // with the current context.
        viewModel.result.observe(
            viewLifecycleOwner,
            Observer { result: SavingsCalculatorResultRow ->
                binding.calculatorHeader.apply {
                    setMonthlySavingAmount(result.headingRes)
                    setAmountText(result.headingText)
                    setMonthlySavingAmountContentDesc(result.headingDescription.toText(requireContext()))
                }
                binding.amountText.apply {
                    text = result.valueDescription.toText(requireContext())
                }
                binding.subtitleText.apply {
                    text = result.valueText
                }
                binding.spacer.apply {
                    contentDescription = result.labelDescription.toText(requireContext())
                }
                binding.titleText.apply {
                    text = result.labelText
                }
                binding.divider.apply {
                    contentDescription = result.extraDescription.toText(requireContext())
                }
                binding.totalText.apply {
                    text = result.extraLabelDescription.toText(requireContext())
                }
                binding.noteText.apply {
                    text = result.footerDescription.toText(requireContext())
                }
            }
        )

        // Only a non-null value from take() is acted on. It must be a String, which is announced
        // from the header's heading view.
        viewModel.announcement.observe(
            viewLifecycleOwner,
            Observer { message: OneShot ->
                message.take()?.let {
                    binding.calculatorHeader.binding.heading.announceForAccessibility(
                        it as String
                    )
                }
            }
        )

        viewModel.navigation.observe(
            viewLifecycleOwner,
            Observer { navigation: OneShot ->
                navigation.take()?.let {
                    // A non-null navigation value swaps the scrolling content for the error
                    // layout, whose message includes the journey id.
                    binding.scrollContent.visibility = View.GONE

                    // show error here
                    binding.errorLayout.root.visibility = View.VISIBLE

                    binding.errorLayout.retryButton.setOnClickListener(
                        EligibleSavingsClickListener(
                            this,
                            0
                        )
                    )

                    binding.errorLayout.messageText.text = getString(
                        CommonR.string.error_screen_journey_id_message,
                        viewModel.journeyId.journeyId
                    )
                }
            }
        )

        viewModel.loading.observe(
            viewLifecycleOwner,
            Observer { event: OneShot ->
                event.take()?.let {
                    // The loading stream carries a URL string, which the injected launcher opens
                    // from the host activity.
                    browserService.openUrl(requireActivity(), it as String)
                }
            }
        )

        // The sign-up found no link for the user (the listener's loginRequiredEvent): the sign-in comes first.
        viewModel.loginRequiredEvent.observe(viewLifecycleOwner) { event ->
            if (event.take() != null) AppHelper.startLoginScreen(requireActivity())
        }
    }
}
