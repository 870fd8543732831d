/*
 * Shows one past tax year's PAYE summary by turning each header state from the view model into
 * either content cards or a full-screen status. A success state fills the donut chart, the income
 * rows, the employment and pension lists and any underpayment section. Some click handlers call
 * the view model directly; others write a OneShot destination into mutablePaymentsState, and the
 * paymentsState observer turns it into navigation. Separate observers pop back to the tax-year
 * selection screen, open a URL in the browser, and rebuild the latest-payments list. Every
 * observer is tied to viewLifecycleOwner, and all rendering goes through the binding set in
 * onCreateView.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.events2.OneShot
import app.income.view.IncomeSummaries
import app.ui.click.ViewClickDispatcher
import browser.UrlLauncher
import app.mapper.DtoMappers
import dates.toTextResource
import formatting.DateUtils
import java.math.BigDecimal
import javax.inject.Inject
import paye.summary2.CollectedState
import paye.summary2.HistoricPayeSummaryViewModelFactory
import paye.summary2.InitialState
import paye.summary2.LoadingState
import paye.summary2.NoDataState
import paye.summary2.OutstandingState
import paye.summary2.PayeSummaryClickListener
import paye.summary2.ShutteredState
import paye.summary2.SuccessState
import app.text.TextResource
import extensions.autoCleared
import app.support.FragmentViewBindingProperty
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentHistoricPayeSummaryBinding
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatDecimalIso
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.components.R as ComponentsR
import uk.gov.ralvavo.ptcalc.R as AppR
import util.formatAmount

class HistoricPayeSummaryFragment : Hilt_HistoricPayeSummaryFragment() {
    @Inject
    lateinit var viewModelFactory: HistoricPayeSummaryViewModelFactory

    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * Replaced with a new adapter on each SuccessState that has employments. As a lateinit it
     * stays unset until then, and reading it earlier throws.
     */
    lateinit var employmentAdapter: EmploymentListAdapter

    /**
     * Same rule as employmentAdapter, but it is only set when a SuccessState carries a non-empty
     * pensions list.
     */
    lateinit var pensionsAdapter: PensionListAdapter

    val viewModel: HistoricPayeSummaryViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreateView and read by every render step after it, so it is only usable while
     * the fragment's view exists.
     */
    private var binding: FragmentHistoricPayeSummaryBinding by autoCleared()

    /**
     * Fills one labelled amount row. The second column gets the formatted amount, and the whole
     * row gets one description made from the label and DateUtils.amountDescription of the same
     * amount, so it is described as a single unit.
     */
    fun setupIncomeRow(view: MultiColumnRowView, labelText: String, amount: BigDecimal) {
        view.setText1(labelText)
        view.setText2(amount.formatAmount(true))
        view.setWholeRowContentDescription(
            TextResource(R.string.paye_income_row_content_description, listOf(labelText, DateUtils.amountDescription(amount)), null)
                .toText(view.context)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHistoricPayeSummaryBinding.inflate(inflater, container, false)
        // Lets LiveData used in the layout's binding expressions follow the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These three buttons share PayeSummaryClickListener and are told apart only by the
        // integer passed with this fragment.
        binding.iconButton.setOnClickListener(PayeSummaryClickListener(this, 1))
        binding.listBinding.errorButton.setOnClickListener(PayeSummaryClickListener(this, 2))
        binding.secondaryButton.setOnClickListener(PayeSummaryClickListener(this, 3))
        // These three taps do not navigate here. They post a Destination wrapped in OneShot, and
        // the paymentsState observer below performs the navigation.
        binding.iconButtonPelriZoPayments.setOnClickListener {
            viewModel.mutablePaymentsState.value =
                OneShot(HistoricPayeSummaryViewModel.Destination.SIMPLE_ASSESSMENT_PAYMENTS)
        }
        binding.helpAndInformationButton.setOnClickListener {
            viewModel.mutablePaymentsState.value =
                OneShot(HistoricPayeSummaryViewModel.Destination.HELP_AND_INFORMATION)
        }
        binding.setAReminderButton.setOnClickListener {
            viewModel.mutablePaymentsState.value =
                OneShot(HistoricPayeSummaryViewModel.Destination.SIMPLE_ASSESSMENT_REMINDER)
        }
        // Each emission redraws the screen for one state. Branches set visibilities outright,
        // because an earlier state may have left views shown or hidden.
        viewModel.headerState.observe(viewLifecycleOwner) { state ->
            val isLoading = state is LoadingState
            val activity = requireActivity() as MainActivity
            // The toolbar progress bar is visible only for LoadingState and hidden for every other
            // state. The cast requires the host activity to be MainActivity and throws otherwise.
            activity.toolbarWithProgressForTests.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
            when (state) {
                is SuccessState -> {
                    binding.payeContent.visibility = View.VISIBLE
                    binding.noIncomeCard.visibility = View.GONE
                    binding.titleBodyView.setBody(state.taxYear.toText(requireContext()))
                    // The listener is set again on every SuccessState, so it always reads the link
                    // of the latest state.
                    binding.incomeDetailsWrongButton.setOnClickListener {
                        // Only reported when the state carries a link to update the details
                        val link = state.payeSomethingWrongLink
                        if (link != null) {
                            viewModel.incomeDetailsWrongClicked(link)
                        }
                    }
                    val donutChartIncomeState = state.donutChartIncomeState
                    binding.historicYourIncomeCard.visibility = View.VISIBLE
                    // Exactly one of these two views is visible. A null donutChartIncomeState
                    // shows the no-payments view; otherwise the chart container shows.
                    binding.historicSummaryNoPayments.visibility =
                        if (donutChartIncomeState == null) View.VISIBLE else View.GONE
                    binding.historicSummaryDonutContainer.visibility =
                        if (donutChartIncomeState != null) View.VISIBLE else View.GONE
                    if (donutChartIncomeState != null) {
                        val totalAfterTax = donutChartIncomeState.totalAfterTax
                        val totalIncomeTax = donutChartIncomeState.totalIncomeTax
                        val totalNationalInsurance = donutChartIncomeState.totalNationalInsurance
                        val donutChart = binding.donutChart
                        // The chart takes Float values, so each BigDecimal is narrowed; for
                        // example 12345.67 becomes the nearest float. The rows below still receive
                        // the exact BigDecimal amounts.
                        donutChart.setValues(
                            totalAfterTax.toFloat(),
                            totalIncomeTax.toFloat(),
                            totalNationalInsurance.toFloat(),
                            true
                        )
                        val totalIncome = donutChartIncomeState.totalTaxableIncome
                        // The heading shows totalTaxableIncome from the state, not a total
                        // computed from the three chart values.
                        binding.heading3.text = totalIncome.formatAmount()
                        binding.heading3.contentDescription = DateUtils.amountDescription(totalIncome)
                        val multiColumnRowOne = binding.yourEmploymentDonutRow1
                        val string = requireContext().getString(R.string.paye_summary_chart_income_tax_paid)
                        setupIncomeRow(multiColumnRowOne, string, totalIncomeTax)
                        val multiColumnRowTwo = binding.yourEmploymentDonutRow2
                        val string2 = requireContext().getString(R.string.paye_summary_chart_national_insurance_paid)
                        setupIncomeRow(multiColumnRowTwo, string2, totalNationalInsurance)
                        val multiColumnRowThree = binding.yourEmploymentDonutRow3
                        val string3 = requireContext().getString(R.string.paye_summary_chart_total_after_tax)
                        setupIncomeRow(multiColumnRowThree, string3, totalAfterTax)
                        // Rows one and three get fixed colour keys. Row two's key is derived from
                        // donutChart.value3Percent, which is read only after setValues has run for
                        // this state.
                        multiColumnRowOne.applyColorKey(IncomeSummaries.donutColor2Key)
                        multiColumnRowTwo.applyColorKey(DtoMappers.donutDrawableForAmount(donutChart.value3Percent))
                        multiColumnRowThree.applyColorKey(IncomeSummaries.donutColor1Key)
                    }
                    val allEmployments = state.allEmployments
                    // With no employments, the card's visibility and any earlier adapter are left
                    // as they were.
                    if (allEmployments.isNotEmpty()) {
                        binding.cardEmploymentIncome.visibility = View.VISIBLE
                        employmentAdapter = EmploymentListAdapter(allEmployments) { id ->
                            viewModel.onEmploymentSelected(id)
                        }
                        // A fresh LinearLayoutManager is created for each list, since one layout
                        // manager cannot be shared between two RecyclerViews.
                        val layoutManager = LinearLayoutManager(requireContext())
                        binding.recyclerView.layoutManager = layoutManager
                        binding.recyclerView.adapter = employmentAdapter
                    }
                    // Pensions come from state.incomes. Their items report a link on click,
                    // whereas employment items report an id.
                    val pensions = state.incomes.pensions
                    if (pensions.isNotEmpty()) {
                        binding.cardPensions.visibility = View.VISIBLE
                        pensionsAdapter = PensionListAdapter(pensions) { link ->
                            viewModel.onPensionItemClicked(link)
                        }
                        val layoutManager2 = LinearLayoutManager(requireContext())
                        binding.recyclerViewTwo.layoutManager = layoutManager2
                        binding.recyclerViewTwo.adapter = pensionsAdapter
                    }
                    // The underpayment section is only rendered when the state is non-null. When
                    // it is null, the underpayment views keep their previous visibility.
                    val underpaymentViewState = state.underpaymentViewState
                    if (underpaymentViewState != null) {
                        renderUnderpaymentState(underpaymentViewState)
                    }
                }
                is NoDataState -> {
                    // Keeps the page and the tax year, hides every income card and the
                    // wrong-details card, and shows the no-income card. An underpayment can still
                    // be rendered in this state.
                    binding.payeContent.visibility = View.VISIBLE
                    binding.titleBodyView.setBody(state.taxYear.toText(requireContext()))
                    binding.historicYourIncomeCard.visibility = View.GONE
                    binding.cardEmploymentIncome.visibility = View.GONE
                    binding.cardPensions.visibility = View.GONE
                    binding.noIncomeCard.visibility = View.VISIBLE
                    binding.incomeDetailsWrongCard.visibility = View.GONE
                    val underpaymentViewState2 = state.underpaymentViewState
                    if (underpaymentViewState2 != null) {
                        renderUnderpaymentState(underpaymentViewState2)
                    }
                }
                is InitialState -> {
                    // Swaps the scroll view for the full-screen status. It fills the status with
                    // the general shutter title and a body built from two paragraphs, and shows
                    // the error button.
                    binding.payeScrollView.visibility = View.GONE
                    val listBinding = binding.listBinding
                    listBinding.fullScreenError.visibility = View.VISIBLE
                    listBinding.statusView.setTitle(listBinding.statusView.context.getString(R.string.general_shutter_title))
                    listBinding.statusView.setBody(
                        TextResource(
                            R.string.placeholder_one_line_body_text,
                            listOf(getString(R.string.general_shutter_body_p1), getString(R.string.general_shutter_body_p2)),
                            null
                        ).toText(requireContext())
                    )
                    listBinding.errorButton.visibility = View.VISIBLE
                }
                is ShutteredState -> {
                    // Title and message come from the state's own content. Unlike InitialState,
                    // the error button is hidden here.
                    val shutterState = state.state
                    val listBinding = binding.listBinding
                    listBinding.fullScreenError.visibility = View.VISIBLE
                    listBinding.statusView.setTitle(shutterState.title)
                    listBinding.statusView.setBody(shutterState.message)
                    listBinding.errorButton.visibility = View.GONE
                    binding.payeScrollView.visibility = View.GONE
                }
                else -> {
                    // Loading (a retry too): the year's content again in place of an earlier error.
                    binding.payeScrollView.visibility = View.VISIBLE
                    binding.listBinding.fullScreenError.visibility = View.GONE
                }
            }
        }
        // Only a non-null value from take() acts. The pop stops at the tax-year selection
        // destination, and false keeps that destination on the stack.
        viewModel.summaryState.observe(viewLifecycleOwner) { event ->
            if (event.take() != null) {
                findNavController().popBackStack(AppR.id.payeSelectTaxYearFragment, false)
            }
        }
        // The event value is cast to a nullable String, and a non-null URL is opened with the
        // current activity.
        viewModel.underpaymentState.observe(viewLifecycleOwner) { event ->
            val url = event.take() as String?
            if (url != null) {
                browserService.openUrl(requireActivity(), url)
            }
        }
        // Navigates to the Destination's destinationId with no arguments and no navigation
        // options.
        viewModel.paymentsState.observe(viewLifecycleOwner) { event ->
            val destination = event.take() as HistoricPayeSummaryViewModel.Destination?
            if (destination != null) {
                findNavController().navigate(destination.destinationId, null, null)
            }
        }
        // The rows are rebuilt from scratch on each emission. Old rows are removed first so
        // repeated emissions never stack up, and an empty list hides the whole card.
        viewModel.paymentsList.observe(viewLifecycleOwner) { payments ->
            binding.sectionBinding.latestPaymentsList.removeAllViews()
            binding.sectionBinding.latestPaymentsCard.visibility =
                if (payments.isNotEmpty()) View.VISIBLE else View.GONE
            for (item in payments) {
                val latestPaymentsList = binding.sectionBinding.latestPaymentsList
                val row = MultiColumnRowView(requireContext())
                row.id = AppR.id.sa_latest_payments
                row.setText1(item.date.toTextResource().toText(requireContext()))
                // The row shows the amount as given, while its description passes the amount
                // through formatDecimalIso.
                row.setText2(item.amount)
                row.setWholeRowContentDescription(
                    TextResource(
                        R.string.paye_income_row_content_description,
                        listOf(item.date.toTextResource().toText(requireContext()), item.amount.formatDecimalIso()),
                        null
                    ).toText(row.context)
                )
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The margins apply the
                // same spacing dimension on the left and right, and none on the top or bottom.
                val params = LinearLayout.LayoutParams(-1, -2)
                params.setMargins(
                    resources.getDimensionPixelSize(ComponentsR.dimen.hmrc_spacing_16),
                    0,
                    resources.getDimensionPixelSize(ComponentsR.dimen.hmrc_spacing_16),
                    0
                )
                row.layoutParams = params
                latestPaymentsList.addView(row)
            }
        }
    }

    /**
     * Shows the payments button for any underpayment state, then fills the underpayment views only
     * for CollectedState or OutstandingState; any other value changes nothing further.
     */
    fun renderUnderpaymentState(underpaymentState: FragmentViewBindingProperty) {
        binding.iconButtonPelriZoPayments.visibility = View.VISIBLE
        // For a collected amount, the title goes on the headline card and the separate amount
        // heading is hidden. The due date, reminder and pay buttons are not touched in this
        // branch.
        if (underpaymentState is CollectedState) {
            binding.underpaymentAmountView.visibility = View.VISIBLE
            val headlineCard = binding.headlineCard
            // This branch passes true to formatAmount, while the outstanding branch uses the
            // default argument.
            headlineCard.setHeadline(underpaymentState.oweAmount.formatAmount(true))
            headlineCard.setTitle(underpaymentState.headerValue.toText(requireContext()))
            binding.underpaymentAmountHeading.visibility = View.GONE
            binding.helpAndInformationButton.visibility = View.VISIBLE
        } else if (underpaymentState is OutstandingState) {
            // For an outstanding amount, the heading text, due date and reminder button are shown
            // alongside the headline amount.
            binding.underpaymentAmountView.visibility = View.VISIBLE
            val underpaymentDueDate = binding.underpaymentDueDate
            underpaymentDueDate.visibility = View.VISIBLE
            binding.headlineCard.setHeadline(underpaymentState.oweAmount.formatAmount())
            binding.underpaymentAmountHeading.text = underpaymentState.headerValue.toText(requireContext())
            underpaymentDueDate.text = underpaymentState.dueDateText.toText(requireContext())
            // The overdue warning and the dunning-lock inset each follow their own boolean, so
            // both, either or neither may appear.
            binding.underpaymentDueDatePassedWarning.visibility =
                if (underpaymentState.isDueDatePassed) View.VISIBLE else View.GONE
            binding.underpaymentDunningLockInset.visibility =
                if (underpaymentState.dunningLock) View.VISIBLE else View.GONE
            binding.helpAndInformationButton.visibility = View.VISIBLE
            binding.setAReminderButton.visibility = View.VISIBLE
            // One flag shows or hides both pay buttons together.
            val showPayButtons = underpaymentState.showPayButtons
            val primaryButton = binding.primaryButton
            primaryButton.visibility = if (showPayButtons) View.VISIBLE else View.GONE
            // The dispatcher receives this state object along with the fragment and its integer,
            // so the tap handler has the rendered state available.
            primaryButton.setOnClickListener(ViewClickDispatcher(12, this, underpaymentState))
            val secondaryButtonThree = binding.secondaryButtonThree
            secondaryButtonThree.visibility = if (showPayButtons) View.VISIBLE else View.GONE
            secondaryButtonThree.setOnClickListener(PayeSummaryClickListener(this, 0))
        }
    }
}
