/*
 * Runs the screen where the user picks a way to pay: a card or direct debit row, a bank transfer
 * row and a pay button. Taps go to the view model, and the screen reacts to the view model's
 * LiveData. Observers in onViewCreated take one-shot events to navigate, open a payment URL, show
 * a dialog or toggle toolbar progress. The error state switches between the main scroll view and
 * the error layout. onResume wipes stored payment session keys from preferences.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay

import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import dialogs.showNavigationMessageDialog
import app.dialogs.SuccessDisplay
import app.events2.OneShot
import app.payments.ErrorState
import app.payments.IdleState
import app.payments.ShutteredState
import app.payments.PaymentsViewModelFactory
import java.util.LinkedHashMap
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import app.databinding.ChooseHowToPayBinding as FragmentChooseHowToPayBinding
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.components.organism.summary.SummaryRowView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import javax.inject.Inject

@AndroidEntryPoint
class ChooseHowToPayFragment : Hilt_ChooseHowToPayFragment() {

    // Factory used to create the view model
    @Inject
    lateinit var viewModelFactory: PaymentsViewModelFactory
    /**
     * Created lazily with the injected factory, so it must first be read only after Hilt has
     * injected viewModelFactory.
     */
    val viewModel: ChooseHowToPayViewModel by viewModels { viewModelFactory }

    /**
     * Set in onCreateView; every observer and click listener below reads it, so they rely on the
     * view already existing.
     */
    private var binding: FragmentChooseHowToPayBinding by autoCleared()

    @Inject
    lateinit var browserService: UrlLauncher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChooseHowToPayBinding.inflate(inflater, container, false)
        // Lets binding expressions in the layout follow LiveData only while this view's lifecycle
        // is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        val analytics = viewModel.analytics
        // The same screen is logged under two different names, one for event analytics and one for
        // audit.
        analytics.eventAnalyticsClient.logScreenView("payment method")
        analytics.auditClient.logScreenView("paymentMethod")
    }

    override fun onResume() {
        // This runs on every resume, not just the first display. It removes the session id,
        // payment URL and both email keys left by any earlier attempt before the user chooses
        // again.
        super.onResume()
        // Clear the stored payment session data
        viewModel.taxTypeSource.preferences.edit()
            .remove("sessionDataId")
            .remove("paymentUrl")
            .remove("paymentEmail")
            .remove("email")
            .apply()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation happens only when take() gives a non-null Destination; it moves to that
        // destination's navigationId.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            (event.take() as ChooseHowToPayViewModel.Destination?)?.let { findNavController().navigate(it.navigationId) }
        }
        // The URL is opened through the injected launcher with the host activity.
        viewModel.paymentUrl.observe(viewLifecycleOwner) { event ->
            (event.take() as String?)?.let { browserService.launchAppUrl(requireActivity(), it) }
        }

        viewModel.errorState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ErrorState -> {
                    val error = state.error
                    binding.scrollView.isVisible = false
                    binding.errorBinding.scrollView.isVisible = true
                    with(binding.errorBinding.statusView) {
                        setTitle(getString(error.titleRes))
                        setBody(getString(error.messageRes))
                    }
                    // The retry button shows only when the error allows a retry, but its label is
                    // set either way.
                    binding.errorBinding.button.isVisible = error.allowRetry
                    with(binding.errorBinding.button) { setText(getString(error.retryButtonRes)) }
                }
                is ShutteredState -> {
                    val shuttered = state.state
                    // Unlike ErrorState, this branch leaves the retry button's visibility as it
                    // was.
                    binding.scrollView.isVisible = false
                    binding.errorBinding.scrollView.isVisible = true
                    with(binding.errorBinding.statusView) {
                        setTitle(shuttered.title)
                        setBody(shuttered.message)
                    }
                }
                is IdleState -> {
                    binding.scrollView.isVisible = true
                    binding.errorBinding.scrollView.isVisible = false
                }
            }
        }

        viewModel.uiEvent.observe(viewLifecycleOwner) { event ->
            (event.take() as SuccessDisplay?)?.let {
                // The last argument is an empty callback, so nothing extra happens when the dialog
                // ends.
                showNavigationMessageDialog(
                    findNavController(),
                    it.state, true
                ) {}
            }
        }
        // The cast assumes the host activity is MainActivity.
        viewModel.loading.observe(viewLifecycleOwner) { event ->
            (event.take() as Boolean?)?.let {
                (requireActivity() as MainActivity).toolbarWithProgressForTests.progress.isVisible = it
            }
        }

        // Add the body text to the payment method rows
        addSummaryRow(binding.cardRow, CommonR.string.sa_paymentmethod_otherwaystopay_body)
        // Each row gets exactly one text line; addSummaryRow replaces any rows already there.
        addSummaryRow(binding.bankRow, CommonR.string.sa_paymentmethod_body)

        // Add click listeners
        binding.payButton.setOnClickListener(PayByBankClickListener(this, 0))
        binding.cardRow.setOnClickListener {
            viewModel.onDirectDebitAndCardPaymentsClicked()
        }
        // The bank row skips the view model's click handlers. It writes its destination straight
        // into mutableNavigationEvent, and the observer above then navigates.
        binding.bankRow.setOnClickListener {
            val taxType = viewModel.getTaxType()
            // The audit event is sent only for self assessment, with an empty detail map.
            if (taxType == MobilePaymentTaxType.SELF_ASSESSMENT) {
                viewModel.analytics.auditClient.logEventWithDetails(LinkedHashMap<Any, Any>(), "SelfAssessment", "bankDetails")
            }
            viewModel.mutableNavigationEvent.value = OneShot(ChooseHowToPayViewModel.Destination.BANK_TRANSFER)
        }
        // Retry from the error screen restarts the full card or bank payment flow in the view
        // model.
        binding.errorBinding.button.setOnClickListener { viewModel.makeFullCardOrBankPayment() }
    }

    private fun addSummaryRow(view: SummaryRowView, stringRes: Int) {
        val binding = MultiColumnRowView(requireContext()).apply { setText1(getString(stringRes)) }
        // The row list holds a single MultiColumnRowView with the given string.
        view.setRows(mutableListOf(binding))
    }
}
