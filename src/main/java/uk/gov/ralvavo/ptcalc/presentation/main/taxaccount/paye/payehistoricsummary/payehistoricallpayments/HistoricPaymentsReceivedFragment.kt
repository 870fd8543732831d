/*
 * Shows the payments received for a past tax year. The view is inflated into a binding, and each
 * state from the view model redraws the header, a list of payments grouped by date, and a totals
 * card. Totals are drawn only when present, and a flag in them controls the mismatch warning. On
 * the first screen view, when the repository holds state, a screen-view event and an audit event
 * are logged with that year.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.payehistoricallpayments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.payments.history.GroupPaymentAdapter
import app.payments2.PaymentViewModel
import app.payments2.PaymentViewModelFactory

import javax.inject.Inject

import app.text.TextResource

import extensions.autoCleared

import util.formatAmount
import util.formatAmountDescription
import util.logAuditEvent

import app.databinding.PaymentsHistoryBinding

class HistoricPaymentsReceivedFragment : Hilt_HistoricPaymentsReceivedFragment() {

    /**
     * Injected by Hilt before the lazy viewModel is first read, which is when the factory is used.
     */
    @Inject lateinit var viewModelFactory: PaymentViewModelFactory

    private val viewModel by viewModels<PaymentViewModel> { viewModelFactory }
    /**
     * Set in onCreateView and read only from code tied to the view's lifecycle.
     */
    private var binding: PaymentsHistoryBinding by autoCleared()

    /**
     * Replaced by a new adapter on every state emission; it always refers to the latest one.
     */
    lateinit var groupPaymentAdapter: GroupPaymentAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentsHistoryBinding.inflate(inflater, container, false)
        // Tying the binding to the view's lifecycle stops data-bound expressions from updating a
        // destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.run {
            // With no repository state nothing is logged.
            repository.state?.run {
                analytics.run {
                    // For tax year 2021 this logs "paye all payments historic year 2021" and the
                    // audit event "payePaymentsHistoricYear2021ScreenShown".
                    firebaseAnalyticsClient.logScreenView("paye all payments historic year $taxYear")
                    splunkAuditClient.logAuditEvent(
                        "PayePaymentsHistoricYear",
                        "payePaymentsHistoricYear${taxYear}ScreenShown"
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing on viewLifecycleOwner stops updates when the view is destroyed and binds again
        // when it is recreated.
        viewModel.state.observe(viewLifecycleOwner, Observer { uiState ->

            binding.headerView.setBody(uiState.taxYear.toText(requireContext()))
            groupPaymentAdapter = GroupPaymentAdapter(uiState.paymentByDate)

            // The layout manager and adapter are set again on each emission, which swaps in the
            // new payment groups.
            binding.paymentsRecycler.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = groupPaymentAdapter
            }

            // When the totals are null, the card keeps whatever it showed before.
            uiState.paymentTotals?.let { totals ->
                binding.totalSummary.run {
                    headlineCard.run {
                        setHeadline(totals.totalAmount.formatAmount())
                        setHeadlineContentDescription(formatAmountDescription(totals.totalAmount))
                    }
                    firstRow.run {
                        setText2(totals.totalIncomeTaxAmount.formatAmount(true))
                        // The label and amount are combined into one description, so the row is
                        // read out as a single item.
                        setWholeRowContentDescription(
                            TextResource(
                                uk.gov.ralvavo.ptcalc.common.R.string.paye_income_row_content_description,
                                listOf(
                                    getString(uk.gov.ralvavo.ptcalc.common.R.string.previous_payments_income_tax),
                                    formatAmountDescription(totals.totalIncomeTaxAmount)
                                )
                            ).toText(context)
                        )
                    }
                    secondRow.run {
                        setText2(totals.totalNationalInsuranceAmount.formatAmount(true))
                        setWholeRowContentDescription(
                            TextResource(
                                uk.gov.ralvavo.ptcalc.common.R.string.paye_income_row_content_description,
                                listOf(
                                    getString(uk.gov.ralvavo.ptcalc.common.R.string.previous_payments_national_insurance),
                                    formatAmountDescription(totals.totalNationalInsuranceAmount)
                                )
                            ).toText(context)
                        )
                    }
                    // The warning follows the flag on every emission, so it hides again when a
                    // later state clears the flag.
                    insetText.isVisible = totals.showTotalMismatchWarning
                }
            }

        })
    }
}
