/*
 * Shows why the user owes money: a list of reasons in a RecyclerView plus a summary of amounts in
 * labelled rows. The view model's state LiveData drives the screen, and each emission rebuilds the
 * list from listOfReasons and fills the rows from oweSummary. The binding must be set in
 * onCreateView before the observer registered in onViewCreated first runs. The screen view is
 * logged to two analytics clients when onInitialScreenView is called.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.whyyouowemoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dradador.ReasonAdapter
import app.dradador.PelriZoViewModel
import app.dradador.PelriZoViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import formatting.DateUtils
import app.databinding.MultiColumnBindingBase as FragmentWhyYouOweMoneyBinding
import java.math.BigDecimal
import javax.inject.Inject

@AndroidEntryPoint
internal class WhyYouOweMoneyFragment : Hilt_WhyYouOweMoneyFragment() {

    @Inject
    internal lateinit var viewModelFactory: PelriZoViewModelFactory
    /**
     * Created lazily on first access with the injected factory, so the first access must come
     * after Hilt has injected viewModelFactory.
     */
    private val viewModel: PelriZoViewModel by viewModels { viewModelFactory }

    private var binding: FragmentWhyYouOweMoneyBinding by autoCleared()

    private lateinit var whyYouOweMoneyAdapter: ReasonAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentWhyYouOweMoneyBinding.inflate(inflater, container, false).apply {
        // Kept so the state observer in onViewCreated can reach the list and the summary rows.
        binding = this
    }.root

    override fun onInitialScreenView() {
        viewModel.run {
            // Both clients receive the same screen view, each with its own screen name, and the
            // Splunk call passes null as its third argument.
            analytics.firebaseClient.logScreenView("simple assessment why you owe")
            analytics.splunkClient.logEventWithDetails(
                linkedMapOf("screenName" to "pelriZoWhyYouOwe"),
                "screenView",
                null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed, even if
        // the fragment itself lives on.
        viewModel.state.observe(viewLifecycleOwner, {
            // A new adapter and layout manager are made on every emission, replacing the previous
            // list.
            whyYouOweMoneyAdapter = ReasonAdapter(it.listOfReasons)

            binding.recyclerList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = whyYouOweMoneyAdapter
            }

            binding.run {
                val oweSummary = it.oweSummary
                // When oweSummary is null the whole container is hidden, and its rows keep
                // whatever text they last showed.
                rowContainer.isVisible = oweSummary != null

                if (oweSummary != null) {
                    // Each amount also gets a separate spoken description through
                    // setText2ContentDescription, for accessibility services.
                    val taxShouldPaid = DateUtils.formatAmount(oweSummary.taxShouldPaidAmount, true, 2)
                    fifthRow.setText2(taxShouldPaid)
                    fifthRow.setText2ContentDescription(DateUtils.amountDescription(oweSummary.taxShouldPaidAmount))

                    val taxDidPay = DateUtils.formatAmount(oweSummary.taxDidPayAmount, true, 2)
                    fourthRow.setText2(taxDidPay)
                    fourthRow.setText2ContentDescription(DateUtils.amountDescription(oweSummary.taxDidPayAmount))

                    val youOweHMRC = DateUtils.formatAmount(oweSummary.youOweHMRCAmount, true, 2)
                    sixthRow.setText2(youOweHMRC)
                    sixthRow.setText2ContentDescription(DateUtils.amountDescription(oweSummary.youOweHMRCAmount))

                    val amountYouPaid = oweSummary.amountYouPaid
                    // The paid, not-pursued and cancelled rows are optional: each is hidden when
                    // its amount equals BigDecimal.ZERO, but its text is still set.
                    thirdRow.isVisible = amountYouPaid != BigDecimal.ZERO
                    thirdRow.setText2(DateUtils.formatAmount(amountYouPaid, true, 2))
                    thirdRow.setText2ContentDescription(DateUtils.amountDescription(amountYouPaid))

                    val notPursedAmount = oweSummary.notPursedAmount
                    firstRow.isVisible = notPursedAmount != BigDecimal.ZERO
                    firstRow.setText2(DateUtils.formatAmount(notPursedAmount, true, 2))
                    firstRow.setText2ContentDescription(DateUtils.amountDescription(notPursedAmount))

                    val oweCancelled = oweSummary.oweCancelledAmount
                    secondRow.isVisible = oweCancelled != BigDecimal.ZERO
                    secondRow.setText2(DateUtils.formatAmount(oweCancelled, true, 2))
                    secondRow.setText2ContentDescription(DateUtils.amountDescription(oweCancelled))
                }
            }
        })
    }

}
