/*
 * Shows a breakdown screen driven by two LiveData streams from a view model shared across the
 * self-assessment navigation graph. onCreateView inflates and stores the binding. onViewCreated
 * then observes breakdownState, which either reveals an error status view or fills the headline
 * card, liabilities list and total card. It also observes headerState, which rebuilds a list of
 * payment rows or hides their card. The view model is built by the injected factory, so injection
 * must happen before viewModel is first read.
 */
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
import dates.toTextResource
import formatting.DateUtils
import formatting.toAmountTalkback
import javax.inject.Inject
import uk.gov.ralvavo.components.R as AppResources
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R.string
import app.databinding.AbstractHeadlineListBinding as FragmentViewBreakdownBinding
import extensions.autoCleared

@AndroidEntryPoint
class ViewBreakdownFragment : Hilt_ViewBreakdownFragment() {

    @Inject
    lateinit var viewModelFactory: BreakdownViewModelFactory

    /**
     * Scoped to nav_graph_self_assessment, so fragments in that graph share one instance, and the
     * factory lambda is only used when that instance is first created.
     */
    private val viewModel by navGraphViewModels<ViewBreakdownViewModel>(R.id.nav_graph_self_assessment) {
        viewModelFactory
    }
    private var binding: FragmentViewBreakdownBinding by autoCleared()

    /**
     * Passing false leaves attaching the root to the fragment framework; the binding is kept for
     * the observers below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentViewBreakdownBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onInitialScreenView() {
        viewModel.useCase.analytics.setScreenName("current position")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
            breakdownState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ErrorState -> {
                        // The error path reveals the header's scroll view and shows the general
                        // shutter title and body text.
                        binding.headerBinding.scrollView.isVisible = true
                        binding.headerBinding.statusView.apply {
                            title = getString(string.general_shutter_title)
                            body = getString(string.general_shutter_body_p1)
                        }
                    }

                    is LoadedState -> {
                        binding.scrollView.isVisible = true
                        binding.headlineCard.apply {
                            // A null status leaves the headline card's visibility unchanged.
                            state.status?.let { status ->
                                isVisible = true
                                setTitle(getString(status.headingRes))
                                setHeadline(DateUtils.formatAmount(status.amount, true, 2))
                                // The spoken description is set separately so screen readers
                                // announce the amount rather than the formatted text.
                                setHeadlineContentDescription(DateUtils.amountDescription(status.amount))
                                // Both views are set on every status, so they show or hide as
                                // inCredit and overdue change.
                                binding.titleText.isVisible = status.inCredit
                                binding.warningView.isVisible = status.overdue
                            }
                        }

                        binding.recyclerView.run {
                            // A fresh layout manager and adapter are set on each LoadedState,
                            // replacing any previous list.
                            layoutManager = LinearLayoutManager(requireContext())
                            adapter = LiabilitiesAdapter(state.liabilities)
                        }

                        // A null total leaves secondHeadlineCard unchanged.
                        state.total?.let { amount ->
                            binding.secondHeadlineCard.run {
                                isVisible = true
                                setHeadline(DateUtils.formatAmount(amount, true, 2))
                                setHeadlineContentDescription(DateUtils.amountDescription(amount))
                            }
                        }
                    }
                }
            }

            headerState.observe(viewLifecycleOwner) { state ->
                binding.contentBinding.run {
                    // Rows are cleared first, so a repeated emission does not append duplicates,
                    // and a null state leaves the list empty with the card hidden.
                    listLayout.removeAllViews()
                    state?.let {
                        card.isVisible = true

                        state.forEach { payment ->
                            listLayout.addView(MultiColumnRowView(requireContext()).apply {
                                // Every row gets the same id.
                                id = R.id.sa_latest_payments

                                setText1(payment.date.toTextResource().toText(requireContext()))
                                setText2(payment.amount)
                                setText2ContentDescription(payment.amount.toAmountTalkback())
                                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                    // Applies hmrc_spacing_16 as left and right margins, with no
                                    // top or bottom margin.
                                    setMargins(this@ViewBreakdownFragment.resources.getDimensionPixelSize(AppResources.dimen.hmrc_spacing_16), 0, this@ViewBreakdownFragment.resources.getDimensionPixelSize(AppResources.dimen.hmrc_spacing_16), 0)
                                }
                            })
                        }
                    } ?: run {
                        card.isVisible = false
                    }
                }
            }
        }
    }
}
