/*
 * Shows the list of previous tax credit payments. Hilt supplies the view model factory, and
 * onInitialScreenView logs the screen to the audit and event analytics clients. Once the view
 * exists, each state the view model publishes becomes a new adapter on the list.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.previous

import app.ui.adapter.ListDividerDecoration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import extensions.autoCleared

import eligibility2.EligibilityViewModel
import eligibility2.EligibilityViewModelFactory

import javax.inject.Inject

import app.ui.adapter.DalreTraAdapter as PreviousPaymentsAdapter
import belrozo.TaxCreditsPaymentRow
import belrozo.TaxCreditsPaymentsState

import uk.gov.ralvavo.components.R
import app.databinding.ListLayoutBinding as FragmentTaxCreditsDalreTraBinding

@AndroidEntryPoint
class TaxCreditsDalreTraFragment : Hilt_TaxCreditsDalreTraFragment() {

    @Inject
    lateinit var viewModelFactory: EligibilityViewModelFactory

    /**
     * The view model is created lazily from the injected factory on first access.
     */
    private val viewModel: EligibilityViewModel by viewModels { viewModelFactory }

    private var binding: FragmentTaxCreditsDalreTraBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        binding = FragmentTaxCreditsDalreTraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        val analytics = viewModel.eligibilityRepository
        analytics.auditClient.logScreenView("pta tax credits previous payments")
        analytics.eventAnalyticsClient.logScreenView("pta tax credits previous pay")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner means it stops with the view, and a recreated
        // view registers a new one.
        viewModel.eligibilityLiveData.observe(viewLifecycleOwner, { dalreTra ->
            val adapter = PreviousPaymentsAdapter(false)
            // The state is expected to be a TaxCreditsPaymentsState, and each emission replaces
            // the list's adapter with one holding its rows.
            adapter.items = (dalreTra as TaxCreditsPaymentsState).rows as List<TaxCreditsPaymentRow>
            with(binding) {
                val spacing = requireContext().resources.getDimensionPixelSize(R.dimen.hmrc_spacing_16)
                val dividerDecoration = ListDividerDecoration(requireContext(), dividerInset = spacing)
                listView.layoutManager = LinearLayoutManager(listView.context)
                listView.adapter = adapter
                // The observer can run many times for one view, so the divider is added only while
                // the list has no decorations; otherwise dividers would pile up on each update.
                if (listView.itemDecorationCount == 0) listView.addItemDecoration(dividerDecoration)
            }
        })
    }
}
