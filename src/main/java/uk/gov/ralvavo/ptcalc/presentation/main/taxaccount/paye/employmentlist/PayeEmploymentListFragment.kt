/*
 * Shows the tax year's PAYE payments from a view model shared across nav_graph_paye, and exports
 * the same data as a PDF or CSV file to share. The view observes two LiveData streams. contentView
 * switches between the loaded lists and a generic shutter message. viewEmployments delivers a
 * OneShot File, which becomes a FileProvider URI for the share intents. The header card opens
 * DalreTraShareMenuFragment with this fragment as its target, so the chosen option comes back
 * through onDownloadOptionSelected. That method builds the file from viewModel.getPayeResult(),
 * writes it to the cache directory and posts it to mutableViewEmployments, which closes the loop.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentlist

import app.receiver.ServiceHolder
import app.payments.history.CsvPayment
import app.payments.history.GroupPaymentAdapter
import app.payments.history.NextTaxablePaymentAdapter
import employments.PaymentsFailed
import app.payments.history.PaymentsHistoryPdfData
import app.payments.history.PaymentsHistoryPdfTotalsData
import employments.PaymentsLoaded
import app.payments.history.ViewModelFactory
import app.events2.OneShot
import formatting.DateUtils
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.databinding.PdfLayoutBinding
import uk.gov.ralvavo.ptcalc.databinding.PdfTotalRowBinding
import uk.gov.ralvavo.ptcalc.databinding.PaymentTableRowBinding
import app.clipboard.ShareIntents
import app.databinding.AbstractRecyclerBinding
import app.databinding.LayoutPdfRowDividerBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import uk.gov.ralvavo.ptcalc.databinding.PdfFirstPageBinding
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import uk.gov.ralvavo.ptcalc.databinding.PdfHeaderRowBinding
import dagger.hilt.android.AndroidEntryPoint
import dalretra.PreviousPayment
import app.text.TextResource
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous.DownloadOptionListener
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous.DalreTraShareMenuFragment
import taxyear.TaxYearFormatter
import extensions.autoCleared
import java.io.File
import app.account.model.User
import app.income.view.IncomeSummaries
import app.income.view.IncomePayment
import dalretra.PaymentsViewMapper
import javax.inject.Inject

@AndroidEntryPoint
class PayeEmploymentListFragment :
    Hilt_PayeEmploymentListFragment(),
    DownloadOptionListener {

    /**
     * Hilt injects this factory before onViewCreated first touches viewModel, so the
     * navGraphViewModels lambda below can read it without hitting an uninitialised lateinit.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Provides the csv and pdf share intents that the viewEmployments observer picks between by
     * file extension.
     */
    @Inject lateinit var shareService: ShareIntents

    /**
     * Scoping to nav_graph_paye means every fragment in that graph that asks the same way gets one
     * shared instance, and its state outlives this fragment's view.
     */
    private val viewModel: PayeEmploymentListViewModel by navGraphViewModels(uk.gov.ralvavo.ptcalc.R.id.nav_graph_paye) {
        this.viewModelFactory
    }

    /**
     * The binding is set in onCreateView and is read only from view callbacks, observers and the
     * download handler, which all run while the view exists.
     */
    private var binding: AbstractRecyclerBinding by autoCleared()

    /**
     * Both adapters are lateinit and are only assigned on a PaymentsLoaded emission, so reading
     * either before the first load throws UninitializedPropertyAccessException.
     */
    lateinit var nextTaxablePaymentAdapter: NextTaxablePaymentAdapter
    lateinit var groupPaymentAdapter: GroupPaymentAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = AbstractRecyclerBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onInitialScreenView() {
        // Reports a fixed screen name for analytics through the view model.
        viewModel.trackScreen("paye all payments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission renders one of two states. PaymentsLoaded shows the main scroll view and
        // hides the section scroll view, and PaymentsFailed does the reverse, so for these states
        // just one of the two is visible.
        viewModel.contentView.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    is PaymentsLoaded -> {
                        binding.scrollView.isVisible = true
                        binding.sectionBinding.scrollView.isVisible = false

                        // state.body is resolved to text with the fragment's context before it is
                        // bound.
                        val body = state.body.toText(requireContext())
                        binding.titleBodyView.body = body

                        // Each PaymentsLoaded emission builds fresh adapters and layout managers
                        // from that state's lists, instead of updating the existing adapters in
                        // place.
                        nextTaxablePaymentAdapter =
                            NextTaxablePaymentAdapter(state.nextTaxablePayments)
                        binding.firstList.apply {
                            layoutManager = LinearLayoutManager(requireContext())
                            adapter = nextTaxablePaymentAdapter
                        }

                        groupPaymentAdapter = GroupPaymentAdapter(state.groupedPayments)
                        binding.secondList.apply {
                            layoutManager = LinearLayoutManager(requireContext())
                            adapter = groupPaymentAdapter
                        }

                        // The summary card shows the state's totals: a headline for total income
                        // and rows for income tax and National Insurance. The inset note is
                        // visible only while showTotalsMismatch is true.
                        binding.listBinding.apply {
                            headlineCard.setHeadline(
                                DateUtils.formatAmount(
                                    state.totals.totalIncome,
                                    false,
                                    3,
                                ),
                            )
                            firstRow.setText2(
                                DateUtils.formatAmount(state.totals.incomeTax, true, 2),
                            )
                            secondRow.setText2(
                                DateUtils.formatAmount(
                                    state.totals.nationalInsurance,
                                    true,
                                    2,
                                ),
                            )
                            insetText.isVisible = state.totals.showTotalsMismatch
                        }
                    }

                    // PaymentsFailed is matched by equality rather than with is. The shutter title
                    // and body are fixed strings and take nothing from the state.
                    PaymentsFailed -> {
                        binding.scrollView.isVisible = false

                        val sectionBinding = binding.sectionBinding
                        sectionBinding.scrollView.isVisible = true

                        val title = getString(R.string.general_shutter_title)
                        val body =
                            getString(R.string.general_shutter_body_p1)

                        sectionBinding.statusView.apply {
                            this.title = title
                            this.body = body
                        }
                    }
                }
            },
        )

        // Back navigates up within the nav graph rather than finishing the activity.
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        // setTargetFragment links the menu back to this fragment, which implements
        // DownloadOptionListener, so the menu can deliver the chosen DownloadOption to
        // onDownloadOptionSelected. The tag names the dialog in the parent fragment manager.
        binding.headerCard.setOnClickListener {
            DalreTraShareMenuFragment().apply { setTargetFragment(this@PayeEmploymentListFragment, 0)
            }
                .show(parentFragmentManager, "dalreTraOptions")
        }

        // The value is cast to OneShot and its content to File, and either cast throws
        // ClassCastException if something else is posted. When take() returns null, nothing is
        // shared.
        viewModel.viewEmployments.observe(
            viewLifecycleOwner,
            Observer { shareable ->
                (shareable as OneShot).take()
                    ?.let { file -> file as File
                        Timber.i(file.name)
                        // The authority is the package name plus .fileprovider. Both exports write
                        // into the cache directory, so the provider's paths must cover it, or
                        // getUriForFile throws IllegalArgumentException.
                        val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", file)
                        // The extension is lower-cased first, so CSV and csv pick the same intent.
                        // Any extension other than csv or pdf is only logged, and no share sheet
                        // opens.
                        when (file.extension.lowercase()) {
                            "csv" -> shareService.shareCsv(requireActivity(), uri)
                            "pdf" -> shareService.sharePdf(requireActivity(), uri)
                            else -> {
                                Timber.e(file.name)
                            }
                        }
                    }
            },
        )
    }

    /**
     * Builds the chosen export from viewModel.getPayeResult(). For PDF it renders page views per
     * employment and passes them to the PDF generator. For CSV it writes one row per payment
     * across all employments. Either path ends by posting the file to mutableViewEmployments,
     * which the observer in onViewCreated turns into a share intent. Any other option does
     * nothing.
     */
    override fun onDownloadOptionSelected(option: DalreTraShareMenuFragment.DownloadOption) {
        when (option) {
            DalreTraShareMenuFragment.DownloadOption.PDF -> {
                // Holds one entry per employment that has payments and whose income is found again
                // by uuid. An employment with an empty payments list is skipped before the lookup.
                val shareable = mutableListOf<PaymentsHistoryPdfData>()
                viewModel.getPayeResult()?.employments?.forEach { income ->
                    if (income.payments.isNotEmpty()) {
                        // The employment is looked up by uuid in the same result and mapped to
                        // view data with the formatted tax year. If findIncome returns null,
                        // payments is null and this employment adds nothing. The !! on
                        // getPayeResult() only runs after the same call has just returned
                        // non-null.
                        val payments =
                            viewModel.getPayeResult()
                                ?.findIncome(income.uuid, false)
                                ?.let {
                                    PaymentsViewMapper.buildViewData(
                                        it,
                                        TaxYearFormatter.format(viewModel.getPayeResult()!!.taxYear),
                                    )
                                }

                        if (payments != null) {
                            // reportNamer.state is overwritten on every pass, so after the loop it
                            // holds the view data of the last employment that was mapped.
                            viewModel.reportNamer.state = payments
                            // The analytics state is cast to User. If the state or its user
                            // details are null, the PDF carries an empty name.
                            val name = (viewModel.analytics.state as User?)?.userDetails?.fullName ?: ""
                            // Payments are sorted newest first. A null list becomes empty and
                            // that employment is later skipped at the emptiness check.
                            val sortedPayments =
                                payments.dalreTra?.filterIsInstance<PreviousPayment>()
                                    ?.sortedWith(
                                        Comparator<PreviousPayment> { first, second ->
                                            second.date.compareTo(first.date)
                                        },
                                    )
                                    ?.toList()
                                    ?: emptyList()
                            // The sorted payments and the three year-to-date figures go to
                            // hasTotalDiscrepancy. Its boolean becomes the entry's
                            // showTotalMismatchWarning, which controls the warning on the
                            // employment's last page.
                            val booleanMismatch =
                                IncomeSummaries
                                    .hasTotalDiscrepancy(
                                        sortedPayments,
                                        payments.amountYearToDate,
                                        payments.taxAmountYearToDate,
                                        payments.nationalInsuranceAmountYearToDate,
                                    )
                            // The totals object gets the same three year-to-date figures used in
                            // the mismatch check, plus payments.amount. totalsRow and the warning
                            // text read it on the last page.
                            shareable.add(
                                PaymentsHistoryPdfData(
                                    name,
                                    payments.employerName,
                                    payments.amount,
                                    sortedPayments,
                                    PaymentsHistoryPdfTotalsData(
                                        payments.amountYearToDate,
                                        payments.taxAmountYearToDate,
                                        payments.amount,
                                        payments.nationalInsuranceAmountYearToDate,
                                    ),
                                    booleanMismatch,
                                ),
                            )
                        }
                    }
                }

                viewModel.getPayeResult()

                // If no employment qualified, nothing is rendered, only an error is logged and no
                // file is posted.
                if (shareable.isNotEmpty()) {
                    val inflater = LayoutInflater.from(requireContext())
                    // Every page is inflated with binding.frame as its parent. views collects
                    // pages in employment order, and each employment starts on its own first-page
                    // layout.
                    val root = binding.frame
                    val views = mutableListOf<ConstraintLayout>()
                    shareable.forEach { data ->
                        if (data.payments.isEmpty()) {
                            // An entry can reach here with no payments when dalreTra was null or
                            // held no PreviousPayment items.
                            Timber.e("No payments to export")
                            // A local return: only this employment is skipped, and the other
                            // employments are still turned into pages.
                            return@forEach
                        }

                        // The first page holds one row fewer when the employer name is long
                        val pages =
                            if (data.employer.length < 75) {
                                // Worked example with a short employer name: 25 payments chunk
                                // into pages of 11, 11 and 3 rows.
                                data.payments.chunked(11)
                            } else {
                                // Worked example with a name of 75 or more characters: 25 payments
                                // become 10 rows on the first page, then 11 and 4 from the rest.
                                // With 10 or fewer payments, take(10) gives a single page.
                                buildList {
                                    add(data.payments.take(10))
                                    if (data.payments.size > 10) {
                                        addAll(
                                            data.payments
                                                .subList(
                                                    10,
                                                    data.payments.size,
                                                ).chunked(
                                                    11,
                                                ),
                                        )
                                    }
                                }
                            }

                        // isLast marks the page that gets the totals row and the mismatch warning,
                        // so each employment shows them once. With a single page, the first page
                        // also carries the totals.
                        pages.forEachIndexed { index, pagePayments ->
                            val isLast = index == pages.lastIndex
                            val showTotalMismatch = data.showTotalMismatchWarning
                            // The !! cannot fail for entries built above, since each one is given
                            // a non-null totals object.
                            val amountYearTotal = data.totals!!.amountYearTotal
                            val view =
                                if (index == 0) {
                                    // Page 0 uses the first-page layout, which has the name,
                                    // employer title and tax-year views. Later pages use
                                    // PdfLayoutBinding, and only its table and warning text are
                                    // filled.
                                    PdfFirstPageBinding.inflate(
                                        inflater,
                                        root,
                                    ).apply {
                                        // The employer view gets the person's name from data.name.
                                        // The amount view gets the title string built from
                                        // data.employer.
                                        employer.text = data.name
                                        amount.text =
                                            getString(
                                                R.string.previous_payments_pdf_employer_title,
                                                data.employer,
                                            )

                                        // The tax-year line uses the date of the first payment on
                                        // this page. After the newest-first sort, that is the most
                                        // recent payment of the employment.
                                        val startYear =
                                            dates.DateUtils
                                                .format(pagePayments.first().date)
                                        taxYear.text =
                                            getString(
                                                R.string.previous_payments_pdf_tax_year_title,
                                                startYear,
                                            )

                                        val page = this.root
                                        val paymentsTable = table
                                        // The table is emptied first, so only rows built here
                                        // remain. The order is header, divider, then a payment row
                                        // and a divider for each payment.
                                        paymentsTable.removeAllViews()
                                        paymentsTable.addView(PdfHeaderRowBinding.inflate(inflater, page).root)
                                        paymentsTable.addView(dividerRow(inflater, page))

                                        pagePayments.forEach { payment ->
                                            paymentsTable.addView(paymentRow(inflater, page, payment))
                                            paymentsTable.addView(dividerRow(inflater, page))
                                        }

                                        // On the last page, the totals row and a divider come
                                        // after the payments. The warning's visibility follows the
                                        // employment's flag, and its text is set whether or not it
                                        // is shown.
                                        if (isLast) {
                                            paymentsTable.addView(
                                                totalsRow(inflater, page, data.totals!!),
                                            )
                                            paymentsTable.addView(dividerRow(inflater, page))

                                            totalMismatchWarning.isVisible = showTotalMismatch
                                            // The warning string takes the formatted
                                            // amountYearTotal and null as its second argument.
                                            val res =
                                                TextResource(
                                                    R.string.previous_payments_pdf_total_mismatch_warning_3,
                                                    DateUtils
                                                        .formatAmount(
                                                            amountYearTotal,
                                                            true,
                                                            2,
                                                        ),
                                                    null,
                                                )
                                            mismatchText.text = res.toText(this.root.context)
                                        }
                                    }.root
                                } else {
                                    PdfLayoutBinding
                                        .inflate(inflater, root)
                                        .apply {
                                            // The root is cast to ConstraintLayout because the row
                                            // helpers take that type as parent, and a different
                                            // root type in this layout would throw here.
                                            val page = this.root as ConstraintLayout
                                            val table = second
                                            // As on the first page, the table is cleared and
                                            // rebuilt with a header, then a payment row and a
                                            // divider for each payment.
                                            table.removeAllViews()
                                            table.addView(PdfHeaderRowBinding.inflate(inflater, page).root)
                                            table.addView(dividerRow(inflater, page))

                                            pagePayments.forEach { payment ->
                                                table.addView(paymentRow(inflater, page, payment))
                                                table.addView(dividerRow(inflater, page))
                                            }

                                            if (isLast) {
                                                table.addView(totalsRow(inflater, page, data.totals!!))
                                                table.addView(dividerRow(inflater, page))

                                                totalMismatchWarning.isVisible = showTotalMismatch
                                                val res =
                                                    TextResource(
                                                        R.string.previous_payments_pdf_total_mismatch_warning_3,
                                                        DateUtils
                                                            .formatAmount(
                                                                amountYearTotal,
                                                                true,
                                                                2,
                                                            ),
                                                        null,
                                                    )
                                                // fourth is this layout's warning text view. It gets
                                                // the same text as mismatchText on the first-page
                                                // layout.
                                                fourth.text =
                                                    res.toText(this.root.context)
                                            }
                                        }.root
                                }

                            views += view
                        }
                    }

                    // The PDF goes into the cache directory under a name from buildFileName, with
                    // the pdf extension and the same base-name string the CSV export uses.
                    val dir = File(context?.cacheDir, "")
                    val context = root.context
                    val fileName =
                        viewModel.buildFileName(
                            "pdf",
                            getString(R.string.paye_all_payments_pdf_file_name),
                        )
                    val callback = viewModel.createPdfCallback()
                    // createPdf gets the page views in order and a callback from the view model. A
                    // null result posts nothing, so no share sheet opens.
                    val file = viewModel.pdfGenerator.createPdf(context, views, dir, fileName, callback)
                    if (file != null) {
                        viewModel.mutableViewEmployments.value = OneShot(file)
                    }
                } else {
                    Timber.e("No payments to export")
                }
            }

            DalreTraShareMenuFragment.DownloadOption.CSV -> {
                // Header cells come from string resources in the same column order as every data
                // row below: date, employer, taxable income, income tax, National Insurance.
                val headerRow =
                    listOf(
                        getString(R.string.previous_payments_pdf_header_date),
                        getString(
                            R.string.paye_all_payments_pdf_employer,
                        ),
                        getString(R.string.paye_summary_chart_taxable_income),
                        getString(R.string.paye_summary_chart_income_tax_paid),
                        getString(R.string.paye_summary_chart_national_insurance_paid),
                    )

                // The CSV file name is built the same way as the PDF one, with the csv extension,
                // in the cache directory.
                val file =
                    File(requireContext().cacheDir, "")
                        .let { parent ->
                            File(
                                parent,
                                viewModel.buildFileName(
                                    "csv",
                                    getString(R.string.paye_all_payments_pdf_file_name),
                                ),
                            ).also {
                                Timber.i(it.name)
                            }
                        }

                // The rows start with the header, and each later row is one payment. With no
                // result, flat is empty and the file holds only the header row.
                val payments =
                    buildList {
                        add(headerRow)
                        // Only IncomePayment items are taken from each employment. Every row
                        // carries its employer's name, because employments are merged into one
                        // list.
                        val taxPayer = viewModel.getPayeResult()
                        // 1️⃣ Flatten employments → one CSVPayment per PrevPayment
                        val flat =
                            taxPayer?.employments
                                ?.flatMap { emp ->
                                    emp.payments.filterIsInstance<IncomePayment>().map { pp ->
                                        CsvPayment(
                                            pp.date,
                                            emp.name,
                                            pp.amount,
                                            pp.taxAmount,
                                            pp.nationalInsuranceAmount,
                                        )
                                    }
                                } ?: emptyList()

                        // second compared with first gives descending order, the same newest-first
                        // rule used for the PDF pages.
                        val descending =
                            Comparator<CsvPayment> { first, second ->
                                second.date.compareTo(first.date)
                            }
                        // Lists of zero or one payment are left as they are. Otherwise payments
                        // from all employers are interleaved by date. For example, two employers
                        // paying on the 5th and the 20th of each month alternate row by row.
                        val sortedCSV =
                            if (flat.size > 1) {
                                flat.sortedWith(descending)
                            } else {
                                flat
                            }

                        // 3️⃣ Map each payment to a CSV row
                        sortedCSV
                            .forEach { p ->
                                val date =
                                    dates.DateUtils
                                        .format(p.date)
                                // tax holds the formatted taxable income, age the income tax and
                                // nicage the National Insurance. They are written in header order
                                // below.
                                val tax =
                                    DateUtils.formatAmount(
                                        p.taxableIncome,
                                        true,
                                        2,
                                    )
                                val age =
                                    DateUtils.formatAmount(
                                        p.incomeTax,
                                        true,
                                        2,
                                    )
                                val nicage =
                                    DateUtils.formatAmount(
                                        p.nationalInsuranceAmount,
                                        true,
                                        2,
                                    )

                                add(listOf(date, p.employerName, tax, age, nicage))
                            }
                    }

                // The writer writes the header and every payment row to the file in one writeAll
                // call.
                val mimeType = csvWriter(CsvWriterEncodingConfig)
                mimeType.writeAll(payments, file)
                // The CSV callback is stored in preferences.holder before the file is posted, so
                // it is already set when the observer starts the share.
                viewModel.preferences.holder =
                    ServiceHolder(viewModel.createCsvCallback())
                // Posting the file fires the viewEmployments observer, which shares it through
                // shareCsv because of its csv extension.
                viewModel.mutableViewEmployments.value = OneShot(file)
            }
            else -> {} // No-op
        }
    }

    /**
     * The divider is inflated detached, and the caller adds it to the table itself. The parent
     * only supplies layout params.
     */
    private fun dividerRow(
        inflater: LayoutInflater,
        root: ConstraintLayout,
    ): View = LayoutPdfRowDividerBinding.inflate(inflater, root, false).root

    /**
     * Fills the second, third and fourth cells of the totals row with the formatted taxable
     * income, income tax and National Insurance totals.
     */
    private fun totalsRow(
        inflater: LayoutInflater,
        root: ConstraintLayout,
        totals: PaymentsHistoryPdfTotalsData,
    ): TableRow {
        val row = PdfTotalRowBinding.inflate(inflater, root)
        row.apply {
            second.text =
                DateUtils.formatAmount(
                    totals.totalTaxableIncome,
                    true,
                    2,
                )
            third.text =
                DateUtils.formatAmount(
                    totals.totalIncomeTaxPaid,
                    true,
                    2,
                )
            fourth.text =
                DateUtils.formatAmount(
                    totals.totalNationalInsurancePaid,
                    true,
                    2,
                )
        }
        return row.root
    }

    /**
     * Builds one table row per payment. The date goes in the first cell, then taxable income,
     * income tax and National Insurance, the same order as the CSV columns without the employer.
     */
    private fun paymentRow(
        inflater: LayoutInflater,
        root: ConstraintLayout,
        payment: PreviousPayment,
    ): TableRow {
        val row = PaymentTableRowBinding.inflate(inflater, root)
        row.apply {
            // context here is the fragment's own. The date is formatted only while the fragment
            // has a context, otherwise the cell's text is set to null.
            first.text = context
                ?.let { dates.DateUtils.format(payment.date) }
            second.text =
                DateUtils.formatAmount(
                    payment.taxableIncome,
                    true,
                    2,
                )
            third.text =
                DateUtils.formatAmount(
                    payment.incomeTaxAmount,
                    true,
                    2,
                )
            fourth.text =
                DateUtils.formatAmount(
                    payment.nationalInsuranceAmount,
                    true,
                    2,
                )
        }
        return row.root
    }
}
