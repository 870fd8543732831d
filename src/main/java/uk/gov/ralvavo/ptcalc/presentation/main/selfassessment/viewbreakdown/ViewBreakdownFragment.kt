package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.viewbreakdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.selfassessment.breakdown.BreakdownViewModelFactory
import app.selfassessment.breakdown.ErrorState
import app.selfassessment.breakdown.LiabilitiesAdapter
import app.selfassessment.breakdown.LoadedState
import dagger.hilt.android.AndroidEntryPoint
import formatting.formatToPtCalcDate
import formatting.toAccessibilityString
import formatting.toAmountContentDescription
import formatting.toPoundsString
import javax.inject.Inject
import uk.gov.ralvavo.components.R as AppResources
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R.string
import uk.gov.ralvavo.ptcalc.databinding.FragmentViewBreakdownBinding
import util.autoCleared

@AndroidEntryPoint
class ViewBreakdownFragment : Hilt_ViewBreakdownFragment() {

    @Inject
    lateinit var viewModelFactory: BreakdownViewModelFactory

    /**
     * Scoped to the self-assessment nav graph, so every fragment in that graph shares one instance
     * and its loaded state survives moving between them.
     */
    private val viewModel by navGraphViewModels<ViewBreakdownViewModel>(R.id.nav_graph_self_assessment) {
        viewModelFactory
    }
    /**
     * Cleared when the view is destroyed; touching it outside the view lifecycle fails.
     */
    private var binding: FragmentViewBreakdownBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentViewBreakdownBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onInitialScreenView() {
        viewModel.useCase.analytics.setScreenName("current position")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            breakdownState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ErrorState -> {
                        // Error and loaded views start hidden, so each branch only reveals its own
                        // part and never hides the other.
                        binding.headerBinding.fullScreenError.isVisible = true
                        binding.headerBinding.statusView.apply {
                            title = getString(string.general_shutter_title)
                            body = getString(string.general_shutter_body_p1)
                        }
                    }

                    is LoadedState -> {
                        binding.scrollView.isVisible = true
                        binding.headlineCard.apply {
                            // With no status the headline card stays hidden, and the credit and
                            // overdue flags are left untouched.
                            state.status?.let { status ->
                                isVisible = true
                                title = getString(status.headingRes)
                                headline = status.amount.toPoundsString(true, 2)
                                // Screen readers get a spoken form of the amount instead of the
                                // symbol-formatted headline.
                                headlineContentDescription = status.amount.toAccessibilityString()
                                binding.inCreditText.isVisible = status.inCredit
                                binding.warning.isVisible = status.overdue
                            }
                        }

                        binding.recyclerView.run {
                            // A new adapter is set on every emission, so the list always reflects
                            // the latest liabilities rather than being diffed.
                            layoutManager = LinearLayoutManager(requireContext())
                            adapter = LiabilitiesAdapter(state.liabilities)
                        }

                        state.total?.let { amount ->
                            binding.secondHeadlineCard.run {
                                isVisible = true
                                headline = amount.toPoundsString(true, 2)
                                headlineContentDescription = amount.toAccessibilityString()
                            }
                        }
                    }
                }
            }

            headerState.observe(viewLifecycleOwner) { state ->
                binding.contentBinding.run {
                    // Rows are cleared first because each emission rebuilds the list; without
                    // this, repeated updates would stack duplicate payment rows.
                    latestPaymentsList.removeAllViews()
                    // A null list hides the button, while an empty list still shows it with no
                    // rows.
                    state?.let {
                        button.isVisible = true

                        state.forEach { payment ->
                            latestPaymentsList.addView(MultiColumnRowView(requireContext()).apply {
                                // Every row shares the same id, so views cannot be told apart by
                                // id.
                                id = R.id.sa_latest_payments

                                setText(payment.date.formatToPtCalcDate().asString(requireContext()))
                                text2 = payment.amount
                                text2ContentDescription = payment.amount.toAmountContentDescription()
                                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                    // Only left and right margins are set, both the 16 spacing
                                    // dimension; top and bottom stay 0.
                                    setMargins(this@ViewBreakdownFragment.resources.getDimensionPixelSize(AppResources.dimen.hmrc_spacing_16), 0, this@ViewBreakdownFragment.resources.getDimensionPixelSize(AppResources.dimen.hmrc_spacing_16), 0)
                                }
                            })
                        }
                    } ?: run {
                        button.isVisible = false
                    }
                }
            }
        }
    }
}
