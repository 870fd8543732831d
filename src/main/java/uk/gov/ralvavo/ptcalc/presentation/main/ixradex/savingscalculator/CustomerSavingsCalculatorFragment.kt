/*
 * Runs a savings calculator screen, turning user input in the header view into view model updates
 * and rendering each state the view model publishes. Header slider and add and subtract callbacks
 * call updateCalculation and then onAmountChanged. The state observer rewrites every section on
 * each emission, hiding sections whose data is null. A separate error stream opens the login
 * screen, and an events stream is read aloud through accessibility announcements. Analytics for
 * the first view go through the view model's dependencies.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator

import app.analytics.GtmScreenTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import calculator.BonusInfoKind
import app.ui.calculator.CustomerSavingsCalculatorViewModel
import app.ui.calculator.CustomerSavingsCalculatorViewModelFactory
import app.ui.calculator.HelpClickListener
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import app.util3.AppHelper
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.databinding.FragmentCustomerSavingsCalculatorBinding
import util.DateUtils

@AndroidEntryPoint
class CustomerSavingsCalculatorFragment : Hilt_CustomerSavingsCalculatorFragment() {

    @Inject
    lateinit var viewModelFactory: CustomerSavingsCalculatorViewModelFactory

    /**
     * The delegate resolves lazily on first access, so viewModelFactory must already be injected
     * by then; the first use is in onInitialScreenView or onViewCreated.
     */
    private val viewModel: CustomerSavingsCalculatorViewModel by viewModels {
        viewModelFactory
    }

    private var binding: FragmentCustomerSavingsCalculatorBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCustomerSavingsCalculatorBinding.inflate(inflater, container, false)
        // Setting the view lifecycle owner lets binding expressions that observe LiveData stop
        // when the view is destroyed rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        // Destructuring is by position (component1 to component3), so the order of the
        // dependencies' components decides which value lands in each name.
        val (screenTracker, analyticsClient, context) = viewModel.dependencies
        (screenTracker as GtmScreenTracker).setScreenName("hts customer savings calculator")
        context.logEventWithDetails(mutableMapOf<Any?, Any?>(), "IxraDex", "customerSavingsCalculatorShown")
        analyticsClient.logParamEvent("hts customer savings calc", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null value from take() means a session error and sends the user to the login
        // screen; null values are ignored.
        viewModel.mutableErrorState.observe(viewLifecycleOwner) { errorEvent ->
            if (errorEvent.take() != null) AppHelper.startLoginScreen(requireActivity())
        }

        // With large fonts, use the full width and place the bonuses below the savings view
        if (resources.configuration.fontScale > 1.1) {
            binding.endGuide.setGuidelinePercent(1.0f)
            binding.startGuide.setGuidelinePercent(0.0f)
            // Cloning copies the current constraints first, so connect changes only the top of
            // amount_bonuses and applyTo writes everything else back unchanged.
            val constraintSet = ConstraintSet().apply { clone(binding.contentLayout) }
            constraintSet.connect(
                R.id.amount_bonuses, ConstraintSet.TOP,
                R.id.savings_accessibility_view, ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.contentLayout)
        }

        with(binding.headerView) {
            // The slider passes false as the second argument while add and subtract pass true;
            // each cast throws if the callback value is not a Double.
            onSliderChanged = { months ->
                viewModel.updateCalculation(months as Double, false)
                viewModel.onAmountChanged()
            }
            onSubtract = { amount ->
                viewModel.updateCalculation(amount as Double, true)
                viewModel.onAmountChanged()
            }
            onAdd = { amount ->
                viewModel.updateCalculation(amount as Double, true)
                viewModel.onAmountChanged()
            }
        }

        // Views hidden in the null branches below are shown again when a later state brings
        // those sections back.
        val defaultSavingsDividers = binding.savingsSection.showDividers
        viewModel.state.observe(viewLifecycleOwner) { state ->
            with(binding.headerView) {
                // savingsPeriodMonths is used as a string resource id, not a count.
                headerTitle = getString(state.savingsPeriodMonths)
                monthlySavingAmount = state.bonusPeriodMonths
                val headline = state.headline
                amountText = headline.label
                monthlySavingAmountContentDesc = headline.value.toText(requireContext())
            }

            val bonusSummary = state.bonusSummary
            with(binding) {
                totalText.text = bonusSummary.calculation.toSpanned(requireContext())
                totalText.contentDescription =
                    bonusSummary.savingsAmount.toText(requireContext())
                subtitleText.text = bonusSummary.savingsText
                spacerView.contentDescription =
                    bonusSummary.bonusAmount.toText(requireContext())
                titleText.text = bonusSummary.bonusText
                divider.contentDescription = bonusSummary.totalAmount.toText(requireContext())
                // months is also treated as a string resource id.
                noteText.text = getString(bonusSummary.months)
            }

            val summary = state.firstPeriodSummary
            // A null first-period summary hides both termText and bonusSection; a later non-null
            // summary makes them visible again.
            if (summary != null) {
                with(binding) {
                    termText.visibility = View.VISIBLE
                    bonusSection.visibility = View.VISIBLE
                    termText.text = summary.amount.toText(requireContext())
                    interestRow.setText2(summary.label)
                    interestRow.setText2ContentDescription(summary.firstPeriodSavingsAccessible)
                    totalRow.setText2(summary.firstPeriodNote)
                    totalRow.setText2ContentDescription(summary.firstPeriodBonusAccessible)
                }
            } else {
                binding.termText.visibility = View.GONE
                binding.bonusSection.visibility = View.GONE
            }

            // Unlike the first-period summary and rates, the final-period summary is not
            // null-checked and is written on every state.
            val finalSummary = state.finalPeriodSummary
            with(binding) {
                rateText.text = finalSummary.amount.toText(requireContext())
                yearRow.setText2(finalSummary.label)
                yearRow.setText2ContentDescription(finalSummary.finalPeriodSavingsAccessible)
                monthRow.setText2(finalSummary.finalPeriodNote)
                monthRow.setText2ContentDescription(finalSummary.finalPeriodBonusAccessible)
            }

            val rates = state.rates
            if (rates != null) {
                with(binding) {
                    savingsSection.showDividers = defaultSavingsDividers
                    summaryRow.visibility = View.VISIBLE
                    summaryRow.setText2(rates.text)
                    summaryRow.setText2ContentDescription(rates.contentDescription)
                }
            } else {
                // With no rates, summaryRow is hidden and only beginning and middle dividers are
                // drawn; the next state with rates restores the captured default.
                binding.savingsSection.showDividers =
                    LinearLayout.SHOW_DIVIDER_BEGINNING or
                            LinearLayout.SHOW_DIVIDER_MIDDLE
                binding.summaryRow.visibility = View.GONE
            }

            // Summary, alert and warning cards write to shared views such as amountText and
            // actionButton, so with several cards the last one of a kind wins. Card views are
            // hidden and descriptions cleared first, so a kind that drops out of a later state
            // is not left showing.
            with(binding) {
                // Every card view starts hidden on each state, so only kinds present in the
                // current list end up visible.
                cardContainer.visibility = View.GONE
                cardView.visibility = View.GONE
                heading.visibility = View.GONE
                warningView.visibility = View.GONE
                balanceText.visibility = View.GONE
                amountText.contentDescription = null
                balanceText.contentDescription = null
            }
            // Cards are applied in list order. For example, two WARNING cards both write
            // amountText and balanceText, so only the second one's text remains.
            state.bonusInfoCards.forEach { card ->
                val title = card.title
                val description = card.detail
                with(binding) {
                    when (card.kind) {
                        BonusInfoKind.SUMMARY -> {
                            cardContainer.visibility = View.VISIBLE
                            bulletText.text = title.toText(requireContext())
                            // The extra summary text shows only for highlighted cards and is
                            // hidden otherwise.
                            withdrawalText2.visibility =
                                if (card.highlighted) View.VISIBLE else View.GONE
                        }

                        BonusInfoKind.ALERT -> {
                            cardView.visibility = View.VISIBLE
                            heading
                                .apply {
                                    visibility = View.VISIBLE
                                    // The heading always uses the fixed resource string; the
                                    // card's own title goes to amountText instead.
                                    text = getString(CommonR.string.hts_customer_savings_calc_still_time_for_bonus_card_title)
                                }
                            amountText.text = title.toText(requireContext())
                            // Content descriptions are set only when present, so a card without
                            // one keeps any description written earlier for this state.
                            if (description != null)
                                amountText.contentDescription =
                                    description.toText(requireContext())
                            // ALERT cards pass 0 to HelpClickListener and WARNING cards pass 1;
                            // because actionButton is shared, the last ALERT or WARNING card sets
                            // its listener.
                            actionButton.setOnClickListener(
                                HelpClickListener(this@CustomerSavingsCalculatorFragment, 0)
                            )
                        }

                        BonusInfoKind.WARNING -> {
                            cardView.visibility = View.VISIBLE
                            warningView.visibility = View.VISIBLE
                            amountText.text = title.toText(requireContext())
                            if (description != null)
                                amountText.contentDescription =
                                    description.toText(requireContext())
                            // Visibility and text here come from card.description, while
                            // amountText's description above comes from card.detail; the two
                            // fields are separate.
                            balanceText.visibility = if (card.description == null)
                                View.GONE
                            else
                                View.VISIBLE
                            balanceText.text = card.description?.toText(requireContext())
                            val footNote = card.footnote
                            // The footnote only sets balanceText's accessibility description. When
                            // it is null, the description stays cleared or keeps the value an
                            // earlier warning card set in this state.
                            if (footNote != null)
                                balanceText.contentDescription = footNote.toText(requireContext())
                            actionButton.setOnClickListener(
                                HelpClickListener(this@CustomerSavingsCalculatorFragment, 1)
                            )
                        }
                    }
                }
            }
        }
        // The event value is cast to String and announced through the header's heading view; the
        // cast throws if the value is of another type.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            event.take()?.let { binding.headerView.binding.heading.announceForAccessibility(it as String) }
        }
    }
}
