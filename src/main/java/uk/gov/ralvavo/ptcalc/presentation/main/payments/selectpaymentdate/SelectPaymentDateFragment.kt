/*
 * Shows the date chosen for a payment and lets the user change it in a Material date picker
 * bounded by today and the payment's due date. Tapping the summary row posts that range into the
 * view model's dateChangeEvents. The observer of that LiveData builds and shows the picker, and a
 * confirmed pick is written back to selectedDate and to a fresh view state. The continue button
 * logs analytics, then sends a future date, clears a stored one, or moves to the next page.
 * Navigation, error dialogs, the loading bar and the status view all follow view model LiveData
 * observed with the view's lifecycle.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent as Event
import extensions.isSameDate
import app.util.DateUtils
import extensions.toTaxTypeSpecificData
import app.payment.trackTaxButtonTap
import app.dialogs.SuccessDisplay
import dialogs.showNavigationMessageDialog
import app.paymentdate.DatePickerViewState as DatePickerRange
import app.paymentdate.ViewState as SelectPaymentDateUiState
import app.paymentdate.SelectPaymentDateViewModel
import app.paymentdate.PaymentDatePickerViewModelFactory as SelectPaymentDateViewModelFactory
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import app.databinding.InsetSummaryBinding as FragmentSelectPaymentDateBinding
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import extensions.autoCleared
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class SelectPaymentDateFragment : Hilt_SelectPaymentDateFragment() {

    /**
     * The viewModels factory lambda reads this, so it must be injected before viewModel is first
     * used; onViewCreated is the first use here.
     */
    @Inject
    lateinit var viewModelFactory: SelectPaymentDateViewModelFactory

    // The screen's own (one payment's due date and date chosen): the activity's outlived the payment, and the next
    // payment's date screen showed and sent the last one's.
    val viewModel by viewModels<SelectPaymentDateViewModel> { viewModelFactory }

    /**
     * Set in onCreateView and read by every observer in onViewCreated, which runs after it.
     */
    var binding by autoCleared<FragmentSelectPaymentDateBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectPaymentDateBinding.inflate(inflater, container, false)
        // Ties data-binding updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener { onContinueClicked() }
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { state ->
            binding.summaryRow.apply {
                setRows(
                    arrayListOf(
                        MultiColumnRowView(requireContext()).apply {
                            // The rows are rebuilt from each new state; a state with a null
                            // paymentDate throws here.
                            setText1(state.paymentDate!!.toText(requireContext()))
                        }
                    )
                )
                setChevronContentDescription(state.selectPaymentStringContentDescription.toText(requireContext()))
                setOnClickListener {
                    val today = viewModel.timeProvider.currentDate().time
                    // The repository state and its due date must be present when the row is
                    // tapped, or this throws.
                    val paymentDueDate = viewModel.mobilePaymentsRepository.state?.paymentDueDate?.time!!
                    // Posting the range from today to the due date is what opens the picker,
                    // through the dateChangeEvents observer below.
                    viewModel.dateChangeEvents.value = Event(DatePickerRange(today, paymentDueDate))
                }
            }
            binding.insetText.text = state.dueDateMessage.toText(requireContext())
        }
        viewModel.navigationLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The content is taken only once, so a redelivered event does not navigate again.
                findNavController().navigate(R.id.action_selectPaymentDateFragment_to_emailConfirmationFragment)
            }
        }
        // The date not sent or cleared (no connection): the message to try again.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { event ->
            (event.getContentIfNotHandled() as SuccessDisplay?)?.let { display ->
                showNavigationMessageDialog(findNavController(), display.state, true) {}
            }
        }
        // The host must be MainActivity; its toolbar progress bar shows while loading is true.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as MainActivity).toolbarWithProgressForTests.progress.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
        // Each status state makes the scroll view visible and fills the status view's title and
        // body.
        viewModel.shutterState.observe(viewLifecycleOwner) { errorState ->
            binding.viewModel.apply {
                scrollView.visibility = View.VISIBLE
                statusView.setTitle(errorState.title)
                statusView.setBody(errorState.message)
            }
        }
        // Each range opens one picker, whose validator limits choices to between the range's start
        // and end.
        viewModel.dateChangeEvents.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { dateRange ->
                CalendarConstraints.Builder()
                    .setValidator(FutureDatePickerValidator(dateRange.startDate, dateRange.endDate))
                    .let { dateValidatorConstraintsBuilder ->
                        MaterialDatePicker.Builder.datePicker()
                            // the picker's days are UTC days: today is the local day's date
                            .setSelection(dateRange.startDate + TimeZone.getDefault().getOffset(dateRange.startDate))
                            .setCalendarConstraints(dateValidatorConstraintsBuilder.build())
                            .setTitleText(CommonR.string.mobile_payments_payment_date_screen_title)
                            .setPositiveButtonText(CommonR.string.general_ok)
                            .setNegativeButtonText(CommonR.string.general_cancel)
                            .build()
                    }.apply {
                        // The picker returns midnight UTC of the chosen day, and subtracting the
                        // offset turns it into local midnight. For example, in UTC+1 a selection
                        // of 00:00 UTC, less 3,600,000 ms, is 23:00 UTC the day before, which is
                        // 00:00 local on the chosen day.
                        addOnPositiveButtonClickListener { selection ->
                            val date = Date(selection - TimeZone.getDefault().getOffset(selection))
                            viewModel.selectedDate = date
                            // The new state carries the formatted chosen date with the view
                            // model's pay-by message and accessibility text.
                            viewModel.viewStateEvents.value = SelectPaymentDateUiState(
                                DateUtils.formatDate(date),
                                viewModel.payByDateMessage,
                                viewModel.paymentDateAccessibilityText
                            )
                        }
                    }.show(parentFragmentManager, "DATE_PICKER")
            }
        }
    }

    /**
     * Logs the screen to both the event analytics client and the audit client, each with its own
     * screen name.
     */
    override fun onInitialScreenView() {
        val analytics = viewModel.analytics
        analytics.eventAnalyticsClient.logScreenView("select payment date")
        analytics.auditClient.logScreenView("selectPaymentDate")
    }

    /**
     * Analytics are logged only when the session has a tax type; the branch below runs whatever
     * the tax type.
     */
    private fun onContinueClicked() {
        val taxType = viewModel.paymentsSession.getSessionTaxType()
        val analytics = viewModel.analytics
        if (taxType != null) {
            analytics.trackTaxButtonTap(buttonName = "payment date", category = "select payment date", taxType = taxType)
            analytics.eventAnalyticsClient.logParamEvent(
                "tap",
                mapOf(
                    "buttonName" to "paymentDate",
                    "taxType" to taxType.toTaxTypeSpecificData().analyticsTaxType,
                    "screenName" to "select payment date",
                )
            )
        }
        when {
            // A date later than today (the date provider's) is sent as the payment's future date.
            !viewModel.selectedDate.isSameDate(viewModel.timeProvider) -> {
                viewModel.onContinueButtonClicked()
            }
            // When a future date was stored earlier and the new selection is today, that
            // future date is cleared before going to the next screen.
            viewModel.mobilePaymentsRepository.state?.maybeFutureDate != null -> {
                viewModel.clearFutureDate()
            }
            else -> {
                // Reached when the chosen date is today and no future date is stored, so nothing
                // needs sending or clearing.
                viewModel.navigateToNextPage()
            }
        }
    }
}
