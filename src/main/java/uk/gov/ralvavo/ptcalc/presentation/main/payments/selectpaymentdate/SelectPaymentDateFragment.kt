package uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import events.Event
import extensions.isSameDate
import extensions.toDisplayText
import extensions.toTaxTypeSpecificData
import selectpaymentdate.DatePickerRange
import selectpaymentdate.SelectPaymentDateUiState
import selectpaymentdate.SelectPaymentDateViewModel
import selectpaymentdate.SelectPaymentDateViewModelFactory
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.databinding.FragmentSelectPaymentDateBinding
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import util.autoCleared
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class SelectPaymentDateFragment : Hilt_SelectPaymentDateFragment() {

    @Inject
    lateinit var viewModelFactory: SelectPaymentDateViewModelFactory

    val viewModel by activityViewModels<SelectPaymentDateViewModel> { viewModelFactory }

    var binding by autoCleared<FragmentSelectPaymentDateBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectPaymentDateBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener { onContinueClicked() }
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.summaryRow.apply {
                setRows(
                    arrayListOf(
                        MultiColumnRowView(requireContext()).apply {
                            setText1(state.paymentDate.resolve(requireContext()))
                        }
                    )
                )
                setChevronContentDescription(state.chevronContentDescription.resolve(requireContext()))
                setOnClickListener {
                    val today = viewModel.dateProvider.now().time
                    // Throws if the payment or its due date is not yet loaded; tapping the row
                    // assumes both are present.
                    val paymentDueDate = viewModel.payment.value?.paymentDueDate?.time!!
                    // The picker is opened by the showDatePicker observer below, which is given
                    // today as start and the due date as end.
                    viewModel.datePickerEvent.value = Event(DatePickerRange(today, paymentDueDate))
                }
            }
            binding.insetText.text = state.insetText.resolve(requireContext())
        }
        viewModel.navigateToEmailConfirmation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                findNavController().navigate(R.id.action_selectPaymentDateFragment_to_emailConfirmationFragment)
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as MainActivity).toolbarWithProgress.progress.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
        viewModel.error.observe(viewLifecycleOwner) { errorState ->
            binding.errorView.apply {
                fullScreenError.visibility = View.VISIBLE
                statusView.setTitle(errorState.title.resolve(requireContext()))
                statusView.setBody(errorState.body.resolve(requireContext()))
            }
        }
        // getContentIfNotHandled lets each event open the picker only once, so re-observing after
        // a configuration change does not reopen it.
        viewModel.showDatePicker.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { dateRange ->
                CalendarConstraints.Builder()
                    .setValidator(FutureDatePickerValidator(dateRange.startDate, dateRange.endDate))
                    .let { dateValidatorConstraintsBuilder ->
                        MaterialDatePicker.Builder.datePicker()
                            .setSelection(dateRange.startDate)
                            .setCalendarConstraints(dateValidatorConstraintsBuilder.build())
                            .setTitleText(CommonR.string.mobile_payments_payment_date_screen_title)
                            .setPositiveButtonText(CommonR.string.general_ok)
                            .setNegativeButtonText(CommonR.string.general_cancel)
                            .build()
                    }.apply {
                        // The chosen time in milliseconds becomes the selected date, and the
                        // summary row is rebuilt with its display text while keeping the current
                        // inset text and chevron description.
                        addOnPositiveButtonClickListener { selection ->
                            val date = Date(selection)
                            viewModel.selectedDate = date
                            viewModel.mutableUiState.value = SelectPaymentDateUiState(
                                date.toDisplayText(),
                                viewModel.insetText,
                                viewModel.chevronContentDescription
                            )
                        }
                    }.show(parentFragmentManager, "DATE_PICKER")
            }
        }
    }

    /**
     * Sets both the screen view and the screen name that later tap events are reported under.
     */
    override fun onInitialScreenView() {
        val analytics = viewModel.analytics
        analytics.screenAnalyticsClient.trackScreenView("select payment date")
        analytics.eventAnalyticsClient.setScreenName("selectPaymentDate")
    }

    private fun onContinueClicked() {
        val taxType = viewModel.paymentRepository.getTaxType()
        val analytics = viewModel.analytics
        // Tap analytics are sent only when a tax type is known, but navigation below runs either
        // way.
        if (taxType != null) {
            analytics.trackTaxButtonTap(buttonName = "payment date", screenName = "select payment date", taxType = taxType)
            analytics.eventAnalyticsClient.trackEvent(
                "tap",
                parameters = mapOf(
                    "buttonName" to "paymentDate",
                    "taxType" to taxType.toTaxTypeSpecificData().taxTypeName,
                    "screenName" to "select payment date",
                )
            )
        }
        when {
            // True when the selected date matches the current date from the date provider.
            viewModel.selectedDate.isSameDate(viewModel.dateProvider) -> {
                viewModel.onContinueButtonClicked()
            }
            // When a future date was stored earlier and the new selection is not today, that
            // future date is cleared instead of going to the next screen.
            viewModel.payment.value?.maybeFutureDate != null -> {
                viewModel.clearFutureDate()
            }
            else -> {
                viewModel.navigateNext()
            }
        }
    }
}
