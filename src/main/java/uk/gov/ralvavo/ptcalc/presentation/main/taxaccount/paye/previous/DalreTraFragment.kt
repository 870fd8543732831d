/*
 * Shows one employer's pay, tax and National Insurance payments for a tax year, and exports them
 * as a shareable PDF or CSV. The view model's liveStateView decides which layout is visible: a
 * current year adds the upcoming payment card and download buttons, a historic year leaves them
 * out, and NoPayments shows a status message. The share menu dialog calls back into
 * onDownloadOptionSelected. That method either builds PDF page views chunk by chunk and hands them
 * to createPdf, or passes localized column headers to createCsv. The finished file comes back
 * through errorStateView and is shared by file type through ShareIntents.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TableRow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import dates.DateUtils
import util.formatAmount
import util.formatAmountDescription
import app.events2.OneShot
import dalretra.CurrentYear
import dalretra.HistoricYear
import dalretra.NoPayments
import dalretra.PreviousPayment
import dalretra.DalreTraPdfData
import dalretra.DalreTraPdfTotalsData
import dalretra.DalreTraViewModel
import dalretra.DalreTraViewModelFactory
import dalretra.createCsv
import dalretra.createPdf
import dalretra.onScreenView
import dalretra.prepareDataForPdf
import app.clipboard.ShareIntents
import app.text.TextResource
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R.string
import app.databinding.CardBaseBinding
import app.databinding.LayoutPdfRowDividerBinding
import uk.gov.ralvavo.ptcalc.databinding.PaymentTableRowBinding
import uk.gov.ralvavo.ptcalc.databinding.PdfFirstPageBinding
import uk.gov.ralvavo.ptcalc.databinding.PdfHeaderRowBinding
import uk.gov.ralvavo.ptcalc.databinding.PdfLayoutBinding
import uk.gov.ralvavo.ptcalc.databinding.PdfTotalRowBinding
import app.databinding.PreviousPaymentRowsBinding
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import java.io.File
import java.math.BigDecimal
import javax.inject.Inject

@AndroidEntryPoint
class DalreTraFragment : Hilt_DalreTraFragment(), DownloadOptionListener {

    @Inject
    lateinit var viewModelFactory: DalreTraViewModelFactory

    @Inject
    lateinit var shareService: ShareIntents

    /**
     * Scoped to the R.id.nav_graph_paye back stack entry, so other destinations in that graph
     * share this instance; the factory lambda runs lazily on first access, after Hilt has injected
     * viewModelFactory.
     */
    private val viewModel: DalreTraViewModel by navGraphViewModels(R.id.nav_graph_paye) { viewModelFactory }

    /**
     * Assigned in onCreateView; every other member reads it, so it must not be touched before the
     * view exists.
     */
    private var binding by autoCleared<CardBaseBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself; the
        // lifecycle owner lets data-bound expressions follow the view lifecycle.
        binding = CardBaseBinding.inflate(
            inflater,
            container,
            false
        ).apply { setLifecycleOwner(viewLifecycleOwner) }
        return binding.root
    }

    override fun onInitialScreenView() {
        // Forwards the screen-view event to the view model's onScreenView extension.
        viewModel.onScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted state switches between the scrollable payment content and the menu status
        // view, then binds only the parts that state carries.
        viewModel.liveStateView.observe(viewLifecycleOwner) {
            (requireActivity() as MainActivity).toolbarWithProgressForTests.progress.visibility = View.VISIBLE
            when (it) {
                is CurrentYear -> {
                    binding.scrollContainer.visibility = View.VISIBLE
                    binding.menu.scrollView.visibility = View.GONE

                    setHeader(it.employer, it.taxYear)
                    bindLatestPayment(it.latestPayment)

                    val payments = it.dalreTra
                    // The payment list is nullable; null or empty hides the card. The non-null
                    // assertion below is only reached once that check has passed.
                    val empty = payments.isNullOrEmpty()
                    binding.materialCard.visibility = if (!empty) View.VISIBLE else View.GONE
                    if (!empty) {
                        // The heading is shown for the current year only; the historic branch
                        // hides it.
                        binding.heading.visibility = View.VISIBLE
                        showPayments(payments!!)
                    }

                    // The current year passes its own multiple-future-payments flag, so setTotals
                    // may hide the mismatch warning even when the totals disagree.
                    setTotals(
                        it.amountYearToDate,
                        it.taxAmountYearToDate,
                        it.nationalInsuranceAmountYearToDate,
                        it.showTotalMismatchWarning,
                        it.hasMultipleFuturePayments
                    )

                    // Download buttons are visible for the current year only; the historic branch
                    // passes false.
                    setupDownloadButtons(true)
                }
                is HistoricYear -> {
                    binding.scrollContainer.visibility = View.VISIBLE
                    binding.menu.scrollView.visibility = View.GONE

                    setHeader(it.employer, it.taxYear)
                    // Passing null hides the upcoming-payment card for historic years.
                    bindLatestPayment(null)

                    val payments = it.dalreTra
                    val empty = payments.isNullOrEmpty()
                    binding.materialCard.visibility = if (!empty) View.VISIBLE else View.GONE
                    if (!empty) {
                        binding.heading.visibility = View.GONE
                        showPayments(payments!!)
                    }

                    setTotals(
                        it.amountYearToDate,
                        it.taxAmountYearToDate,
                        it.nationalInsuranceAmountYearToDate,
                        showMismatchWarning = it.showTotalMismatchWarning,
                        hasMultipleFuturePayments = false
                    )

                    setupDownloadButtons(false)
                }
                is NoPayments -> {
                    binding.scrollContainer.visibility = View.GONE
                    binding.menu.scrollView.visibility = View.VISIBLE

                    // Only the generic shutter title and body are shown; download buttons keep
                    // whatever visibility they had before.
                    binding.menu.statusView.apply {
                        setTitle(getString(string.general_shutter_title))
                        setBody(getString(string.general_shutter_body_p1))
                    }
                }
            }
            (requireActivity() as MainActivity).toolbarWithProgressForTests.progress.visibility = View.GONE
        }

        viewModel.errorStateView.observe(viewLifecycleOwner) { errorState ->
            ((errorState as OneShot).take() as File?)?.run {
                Timber.i(name)
                // The authority must match a FileProvider declared as packageName plus
                // ".fileprovider", and the file must sit in a path that provider exposes,
                // otherwise getUriForFile throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.fileprovider",
                    this
                )
                // Lowercasing lets "PDF" or "Csv" match too; any other extension is only logged.
                when (this.extension.lowercase()) {
                    "csv" -> shareService.shareCsv(requireActivity(), uri)
                    "pdf" -> shareService.sharePdf(requireActivity(), uri)
                    else -> Timber.e(name)
                }
            }
        }
    }

    /**
     * Sets the same visibility on both controls, and both always get a click listener, even when
     * hidden.
     */
    private fun setupDownloadButtons(visible: Boolean) {
        binding.closeButton.apply {
            this.visibility = if (visible) View.VISIBLE else View.GONE
            setOnClickListener { showShareMenu() }
        }

        binding.iconCard.apply {
            this.visibility = if (visible) View.VISIBLE else View.GONE
            setOnClickListener {
                DalreTraShareMenuFragment().apply {
                    // Makes this fragment the dialog's target; this class implements
                    // DownloadOptionListener, and onDownloadOptionSelected handles whichever
                    // option the user picks.
                    setTargetFragment(this@DalreTraFragment, 0)
                    show(this@DalreTraFragment.parentFragmentManager, "dalreTraOptions")
                }
            }
        }
    }

    /**
     * PDF inflates one view per page and passes them to the view model. CSV passes localized
     * headers. CANCEL does nothing.
     */
    override fun onDownloadOptionSelected(option: DalreTraShareMenuFragment.DownloadOption) {
        when (option) {
            DalreTraShareMenuFragment.DownloadOption.PDF -> {
                val summary = viewModel.prepareDataForPdf()
                // A null summary also counts as empty here, so the non-null assertion on summary
                // below is only reached with at least one payment.
                if (summary?.payments.isNullOrEmpty()) {
                    Timber.e("No payments to export")
                    return
                }

                val inflater = LayoutInflater.from(requireContext())
                val frameLayoutContainer = binding.frameContainer
                val pages: MutableList<ConstraintLayout> = ArrayList()
                val employerTaxYear: DalreTraPdfData = summary!!
                // Long employer names leave room for one row less on the first page
                val dataList = if (employerTaxYear.employer.length < 75) {
                    // Example: 25 payments with a short employer name give pages of 11, 11 and 3
                    // rows.
                    arrayListOf(*employerTaxYear.payments.chunked(11).toTypedArray())
                } else {
                    // Example: 25 payments with a long name give 10, 11 and 4 rows; 8 payments
                    // give a single page of 8. return@apply leaves only this apply block, so the
                    // list built so far is kept.
                    ArrayList<List<PreviousPayment>>().apply {
                        add(employerTaxYear.payments.take(10))
                        if (employerTaxYear.payments.size <= 10) return@apply
                        employerTaxYear.payments.subList(10, employerTaxYear.payments.size)
                            .chunked(11).forEach { add(it) }
                    }
                }

                val fileName = employerTaxYear.fileName

                // Each chunk becomes one page. Index 0 uses the first-page layout with the
                // employer and tax year heading, and later indexes use the plain layout. The
                // totals row and mismatch text go only on the last page, so a single-chunk export
                // puts both on its first page.
                dataList.forEachIndexed { index: Int, list: List<PreviousPayment> ->
                    val employerName = employerTaxYear.name
                    val totalPdfYear = employerTaxYear.totals
                    val lastPage = index == dataList.lastIndex
                    val showMismatch = employerTaxYear.showTotalMismatchWarning
                    val amountYearTotal = totalPdfYear.amountYearTotal
                    val newView = when (index) {
                        0 -> {
                            val page1 = PdfFirstPageBinding.inflate(inflater, frameLayoutContainer)
                            page1.employer.text = employerName
                            page1.amount.text = getString(
                                string.previous_payments_pdf_employer_title,
                                employerTaxYear.employer
                            )
                            page1.taxYear.text = getString(
                                string.previous_payments_pdf_tax_year_title,
                                DateUtils.format(list.first().date)
                            )
                            val root: ConstraintLayout = page1.root
                            // Clears the table so it holds only a header, a divider, then a row
                            // and divider for each payment, plus totals on the last page.
                            page1.table.removeAllViews()
                            val headerRow = PdfHeaderRowBinding.inflate(inflater, root).root
                            page1.table.addView(headerRow)
                            val divider = inflateDividerRow(inflater, root)
                            page1.table.addView(divider)
                            list.forEach { payment ->
                                val newRow = createPaymentRow(inflater, root, payment)
                                page1.table.addView(newRow)
                                val divider1 = inflateDividerRow(inflater, root)
                                page1.table.addView(divider1)
                            }
                            if (lastPage) {
                                val totalMatch = createTotalRow(inflater, root, totalPdfYear)
                                page1.table.addView(totalMatch)
                                val divider2 = inflateDividerRow(inflater, root)
                                page1.table.addView(divider2)
                                // The mismatch warning and its text are set only on the last page;
                                // the text embeds the year's amount total.
                                page1.totalMismatchWarning.visibility =
                                    if (showMismatch) View.VISIBLE else View.GONE
                                page1.mismatchText.text =
                                    TextResource(string.previous_payments_pdf_total_mismatch_warning_3, 
                                        amountYearTotal.formatAmount(true)
                                    )
                                    .toText(page1.root.context)
                            }

                            page1.root
                        }
                        else -> {
                            // Continuation pages reuse the same table structure in their own
                            // layout, through the table named second and the warning text named
                            // fourth.
                            val pageX = PdfLayoutBinding.inflate(inflater, frameLayoutContainer)
                            val root: ConstraintLayout = pageX.root
                            pageX.second.removeAllViews()
                            val headerRow = PdfHeaderRowBinding.inflate(inflater, root).root
                            pageX.second.addView(headerRow)
                            val divider = inflateDividerRow(inflater, root)
                            pageX.second.addView(divider)
                            list.forEach { payment ->
                                val newRow = createPaymentRow(inflater, root, payment)
                                pageX.second.addView(newRow)
                                val divider1 = inflateDividerRow(inflater, root)
                                pageX.second.addView(divider1)
                            }
                            if (lastPage) {
                                val totalMatch = createTotalRow(inflater, root, totalPdfYear)
                                pageX.second.addView(totalMatch)
                                val divider2 = inflateDividerRow(inflater, root)
                                pageX.second.addView(divider2)
                                pageX.totalMismatchWarning.visibility = if (showMismatch) View.VISIBLE else View.GONE
                                pageX.fourth.text = TextResource(string.previous_payments_pdf_total_mismatch_warning_3, 
                                    amountYearTotal.formatAmount(true)
                                )
                                    .toText(pageX.root.context)
                            }

                            pageX.root
                        }
                    }
                    pages.add(newView)
                }

                val cacheDir = context?.cacheDir
                val tempDir = File(cacheDir, "")
                // The page views must be complete before this call, since every row, total and
                // warning has been added above.
                viewModel.createPdf(frameLayoutContainer.context, pages, tempDir, fileName)
            }
            DalreTraShareMenuFragment.DownloadOption.CSV -> {
                // The header order is date, taxable income, income tax and National Insurance, the
                // same column order createPaymentRow uses for PDF rows.
                val strings = listOf(
                    getString(string.previous_payments_pdf_header_date),
                    getString(string.paye_summary_chart_taxable_income),
                    getString(string.paye_summary_chart_income_tax_paid),
                    getString(string.paye_summary_chart_national_insurance_paid)
                )
                val cacheDir = requireContext().cacheDir
                // The CSV is written under the cache directory using the signed-in locale; the
                // result arrives later through errorStateView.
                viewModel.createCsv(cacheDir, strings, currentSignedInLocale)
            }
            DalreTraShareMenuFragment.DownloadOption.CANCEL -> Unit
        }
    }

    /**
     * Rebuilds the list from scratch: old rows are removed, then one FrameLayout per payment is
     * built and added in list order.
     */
    private fun showPayments(dalreTra: List<PreviousPayment>) {
        with(binding.separatedContainer) {
            removeAllViews()
            dalreTra.map { payment ->
                FrameLayout(requireContext()).apply {
                    // Inflated with attachToParent true, so the rows become children of the new
                    // FrameLayout before it is added to the container.
                    PreviousPaymentRowsBinding.inflate(layoutInflater, this, true).apply {
                        title.text = payment.paidBy.toText(requireContext())
                        taxableRow.apply {
                            setText2(payment.taxableIncome.formatAmount(true))
                            // Each row gets one content description that pairs the row label with
                            // the spoken form of the amount, so accessibility services read the
                            // row as a whole.
                            setWholeRowContentDescription(
                                TextResource(string.paye_income_row_content_description, 
                                    arrayOf(
                                        getString(string.previous_payments_taxable_income),
                                        formatAmountDescription(payment.taxableIncome)
                                    ).toList()
                                ).toText(context)
                            )
                        }
                        incomeTaxRow.apply {
                            setText2(payment.incomeTaxAmount.formatAmount(true))
                            setWholeRowContentDescription(
                                TextResource(string.paye_income_row_content_description, 
                                    arrayOf(
                                        getString(string.previous_payments_income_tax),
                                        formatAmountDescription(payment.incomeTaxAmount)
                                    ).toList()
                                ).toText(context)
                            )
                        }
                        // The row named dateRow shows the National Insurance amount and its label.
                        dateRow.apply {
                            setText2(payment.nationalInsuranceAmount.formatAmount(true))
                            setWholeRowContentDescription(
                                TextResource(string.paye_income_row_content_description, 
                                    arrayOf(
                                        getString(string.previous_payments_national_insurance),
                                        formatAmountDescription(payment.nationalInsuranceAmount)
                                    ).toList()
                                ).toText(context)
                            )
                        }
                    }
                }
            }.forEach(this::addView)
        }
    }

    private fun bindLatestPayment(latestPayment: PreviousPayment?) {
        // The card shows only for a non-null payment whose futurePayment is true; null, as the
        // historic branch passes, hides it.
        val show = latestPayment?.futurePayment ?: false
        binding.headlineCard.isVisible = show

        // The repeated null check lets the compiler treat latestPayment as non-null inside the
        // block.
        if (show && latestPayment != null) {
            binding.headlineCard.apply {
                // The headline amount uses formatAmount with no argument, while the rows below
                // pass true.
                setHeadline(latestPayment.taxableIncome.formatAmount())
                setHeadlineContentDescription(formatAmountDescription(latestPayment.taxableIncome))
            }

            binding.bodyText.text = latestPayment.paidBy.toText(requireContext())

            binding.firstRow.apply {
                setText2(latestPayment.incomeTaxAmount.formatAmount(true))
                setWholeRowContentDescription(
                    TextResource(string.paye_income_row_content_description, 
                        arrayOf(
                            getString(string.previous_payments_income_tax),
                            formatAmountDescription(latestPayment.incomeTaxAmount)
                        ).toList()
                    ).toText(context)
                )
            }

            binding.secondRow.apply {
                setText2(latestPayment.nationalInsuranceAmount.formatAmount(true))
                setWholeRowContentDescription(
                    TextResource(string.paye_income_row_content_description, 
                        arrayOf(
                            getString(string.previous_payments_national_insurance),
                            formatAmountDescription(latestPayment.nationalInsuranceAmount)
                        ).toList()
                    ).toText(context)
                )
            }
        }
    }

    /**
     * Both texts are resolved against the current context, so this must run while the fragment is
     * attached.
     */
    private fun setHeader(employer: TextResource, taxYear: TextResource) {
        binding.titleBody.apply {
            setTitle(employer.toText(requireContext()))
            setBody(taxYear.toText(requireContext()))
        }
    }

    /**
     * The first parameter receives the year-to-date amount from each state, not a name.
     */
    private fun setTotals(
        employer: BigDecimal,
        incomeTax: BigDecimal,
        nationalInsurance: BigDecimal,
        showMismatchWarning: Boolean,
        hasMultipleFuturePayments: Boolean
    ) {
        with(binding.extraView) {
            headlineCard.apply {
                setHeadline(employer.formatAmount())
                setHeadlineContentDescription(formatAmountDescription(employer))
            }

            firstRow.apply {
                setText2(incomeTax.formatAmount(true))
                setWholeRowContentDescription(
                    TextResource(string.paye_income_row_content_description, 
                        arrayOf(
                            getString(string.previous_payments_income_tax),
                            formatAmountDescription(incomeTax)
                        ).toList()
                    ).toText(context)
                )
            }

            secondRow.apply {
                setText2(nationalInsurance.formatAmount(true))
                setWholeRowContentDescription(
                    TextResource(string.paye_income_row_content_description, 
                        arrayOf(
                            getString(string.previous_payments_national_insurance),
                            formatAmountDescription(nationalInsurance)
                        ).toList()
                    ).toText(context)
                )
            }

            // Visible only when the mismatch flag is true and there is not more than one future
            // payment: (true, false) shows it, (true, true) and (false, any) hide it.
            insetText.visibility =
                if (!showMismatchWarning || hasMultipleFuturePayments) View.GONE else View.VISIBLE
        }
    }

    /**
     * Builds one PDF table row with four columns: formatted date, taxable income, income tax and
     * National Insurance.
     */
    private fun createPaymentRow(
        inflater: LayoutInflater,
        root: ConstraintLayout,
        payment: PreviousPayment
    ): TableRow {
        val paymentTableRowBinding = PaymentTableRowBinding.inflate(inflater, root)

        paymentTableRowBinding.first.text = DateUtils.format(payment.date)
        paymentTableRowBinding.second.text = payment.taxableIncome.formatAmount(true)
        paymentTableRowBinding.third.text = payment.incomeTaxAmount.formatAmount(true)
        paymentTableRowBinding.fourth.text = payment.nationalInsuranceAmount.formatAmount(true)

        return paymentTableRowBinding.root
    }

    companion object {
        /**
         * Inflated with attachToParent false and root only as the parent for layout parameters;
         * the caller adds the divider to the table.
         */
        private fun inflateDividerRow(inflater: LayoutInflater, root: ConstraintLayout): View {
            val dividerRowBinding = LayoutPdfRowDividerBinding.inflate(inflater, root, false)
            return dividerRowBinding.root
        }

        /**
         * Fills only the second to fourth columns with the year's totals; the first column keeps
         * whatever the row layout defines.
         */
        private fun createTotalRow(
            inflater: LayoutInflater,
            root: ConstraintLayout,
            totals: DalreTraPdfTotalsData
        ): TableRow {
            val payePdfTotalRowBinding = PdfTotalRowBinding.inflate(inflater, root)

            payePdfTotalRowBinding.second.text = totals.totalTaxableIncome.formatAmount(true)
            payePdfTotalRowBinding.third.text = totals.totalIncomeTaxPaid.formatAmount(true)
            payePdfTotalRowBinding.fourth.text = totals.totalNationalInsurancePaid.formatAmount(true)

            return payePdfTotalRowBinding.root
        }
    }
}
