/*
 * Shows a receipt list and an amount left to pay, both from the view model's observed state.
 * onCreateView inflates the layout, then onViewCreated observes the state, and each emission
 * builds a fresh list adapter and sets the row's second text.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.pelrizo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import app.receipts.ReceiptsAdapter
import app.receipts.ReceiptsViewModel
import app.receipts.ReceiptsViewModelFactory
import uk.gov.ralvavo.ptcalc.R
import app.databinding.AbstractPelriZoListBinding
import extensions.autoCleared

class PelriZoReceiptPaymentHistoryFragment :
    Hilt_PelriZoReceiptPaymentHistoryFragment() {

    /**
     * Injected before viewModel is first read, because the viewModels delegate is lazy and calls
     * this factory only at that point.
     */
    @Inject
    lateinit var viewModelFactory: ReceiptsViewModelFactory

    private val viewModel: ReceiptsViewModel by viewModels { viewModelFactory }
    private var binding: AbstractPelriZoListBinding by autoCleared()

    private lateinit var pelriZoReceiptListAdapter: ReceiptsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractPelriZoListBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.sendDefaultAnalytics(
            "simple assessment payment history",
            "pelriZoPaymentHistory"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view gets only one; each new state replaces the adapter and layout manager
        // wholesale.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            pelriZoReceiptListAdapter = ReceiptsAdapter(state.receiptLists)
            binding.receiptList.apply {
                val linearLayoutManager = LinearLayoutManager(context)
                layoutManager = linearLayoutManager
                adapter = pelriZoReceiptListAdapter
            }
            binding.rowView.setText2(state.leftToPay)
        }
    }
}
