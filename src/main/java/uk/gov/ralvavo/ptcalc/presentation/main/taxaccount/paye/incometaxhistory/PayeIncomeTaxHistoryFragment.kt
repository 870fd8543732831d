/*
 * Shows a PAYE income tax history list driven by the view model's UI state, switching between a
 * progress indicator, the list and an error or shutter layout. Tapping a year either records a new
 * tax year and opens a historic summary, or pops back to the PAYE screen when that year is already
 * the current summary. Tapping the icon card splits the history into printable page views and
 * passes them to the view model. The view model later emits a File through events, which is shared
 * as a content URI. Navigation and file events are read through take(), and only a non-null result
 * triggers any action.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.incometaxhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.IncomeTaxHistoryBinding as FragmentPayeIncomeTaxHistoryBinding
import extensions.autoCleared
import app.incometax.history.IncomeTaxHistoryAdapter
import app.incometax.history.ErrorState as IncomeTaxHistoryError
import app.incometax.history.LoadingState as IncomeTaxHistoryLoading
import app.incometax.history.ShutteredState as IncomeTaxHistoryShutterError
import app.incometax.history.SuccessState as IncomeTaxHistorySuccess
import app.incometax.history.PayeIncomeTaxHistoryViewModelFactory
import app.zalnetix.HistoricEmploymentItem as HistoryRow
import app.zalnetix.PayeIncomeTaxHistoryPdfAdditionalPageViewState as HistorySectionState
import app.zalnetix.ZalneTixAdditionalPageView as HistorySectionView
import app.zalnetix.PayeIncomeTaxHistoryPdfFirstPageViewState as PdfHeaderState
import app.zalnetix.ZalneTixFirstPageView as PdfHeaderView
import app.clipboard.ShareIntents
import app.text.TextResource
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R.string
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeSummary
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class PayeIncomeTaxHistoryFragment : Hilt_PayeIncomeTaxHistoryFragment() {
    @Inject
    lateinit var shareService: ShareIntents

    /**
     * Rebuilt on every success state, so it is only initialised after the first success; reading
     * it earlier would throw.
     */
    lateinit var incomeTaxHistoryAdapter: IncomeTaxHistoryAdapter

    @Inject
    internal lateinit var viewModelFactory: PayeIncomeTaxHistoryViewModelFactory

    /**
     * Created through the injected factory, so viewModelFactory must be injected before the first
     * access here.
     */
    private val viewModel: PayeIncomeTaxHistoryViewModel by viewModels { viewModelFactory }

    private var binding: FragmentPayeIncomeTaxHistoryBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the returned root to the fragment manager.
        binding = FragmentPayeIncomeTaxHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.incomeTaxHistoryUseCase.trackIncomeTaxHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading only turns the progress indicator on and leaves the content and error layouts as
        // they were; every other state hides the progress indicator and shows exactly one of the
        // two layouts.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when(state) {
                is IncomeTaxHistoryLoading -> {
                    showProgress(true)
                }
                is IncomeTaxHistorySuccess -> {
                    showProgress(false)
                    incomeTaxHistoryAdapter =
                        IncomeTaxHistoryAdapter(state.taxYearHistory.years) { taxYear: Int ->
                            val historyTaxYear =
                                (viewModel.historyMapper.state as PayeSummary?)?.taxYear
                            // Example: if the current summary's year is 2023, tapping 2023 pops
                            // back to PAYE. Tapping 2021, or having no summary state, first sets
                            // 2021 and then sends the historic summary destination.
                            if (historyTaxYear == null || historyTaxYear != taxYear) {
                                viewModel.setTaxYear(taxYear)
                                viewModel.sendHistoryState(PayeIncomeTaxHistoryViewModel.Destination.HISTORIC_PAYE_SUMMARY)
                            } else {
                                viewModel.sendHistoryState(PayeIncomeTaxHistoryViewModel.Destination.PAYE)
                            }

                        }
                    with(binding) {
                        with(incomeTaxHistoryList) {
                            layoutManager =
                                LinearLayoutManager(requireContext())
                            adapter = incomeTaxHistoryAdapter
                        }

                        iconCard.setOnClickListener {
                            val context = requireContext()
                            val user = state.taxYearHistory.summary
                            val fullName = user.userDetails.fullName
                            val nino = user.nationalInsuranceNumber

                            // Without both a full name and a national insurance number, no page
                            // views are built and null is passed on to the view model.
                            val historyViews: ArrayList<View>? = if (fullName == null || nino == null) {
                                null
                            } else {
                                // Flattens the years into one row per entry, with the year header
                                // only on its first entry, and one header-only row for a year with
                                // null entries; for example A=[e1,e2] and B=null become (A,e1),
                                // (null,e2), (B,null).
                                val historyRows = ArrayList<HistoryRow>()
                                for ((header, entries) in state.taxYearHistory.years) {
                                    if (entries == null)
                                        historyRows.add(HistoryRow(header, null))
                                    else
                                        entries.forEachIndexed { index, entry ->
                                            historyRows.add(
                                                HistoryRow(
                                                    if (index == 0) header else null,
                                                    entry
                                                )
                                            )
                                        }
                                }

                                // The first page holds the header and two rows, later pages three rows each
                                val part1 = ArrayList<HistoryRow>()
                                val part2 = ArrayList<HistoryRow>()
                                // Worked example: seven rows put two in part1 and five in part2.
                                // Chunking gives pages of three and two rows, so there are three
                                // pages. With no rows, group still holds one empty list, so a
                                // header page is still built.
                                for (historyRow in historyRows) {
                                    if (part1.size < 2)
                                        part1.add(historyRow)
                                    else
                                        part2.add(historyRow)
                                }

                                val group = ArrayList<List<HistoryRow>>()
                                group.add(part1)
                                group.addAll(part2.chunked(3))

                                // Page 0 gets the header view with name, address and national
                                // insurance number; later pages carry only the name with their
                                // rows.
                                ArrayList(group.mapIndexed { pageIndex, rows ->
                                    if (pageIndex == 0) {
                                        PdfHeaderView(context).apply {
                                            setPdfViewState(
                                                PdfHeaderState(
                                                    fullName,
                                                    user.userDetails.address,
                                                    nino,
                                                    rows
                                                )
                                            )
                                        }
                                    } else {
                                        HistorySectionView(context).apply {
                                            setPdfViewState(HistorySectionState(fullName, rows))
                                        }
                                    }
                                })
                            }

                            // Read from the fragment's context, which is null once the fragment is
                            // detached.
                            val cacheDir = this@PayeIncomeTaxHistoryFragment.context?.cacheDir
                            val outputDir = File(cacheDir, "")
                            // The name is turned into a slug with underscores; a null name is
                            // replaced by an empty string before slugging.
                            val fileName = getString(
                                string.paye_history_pdf_filename,
                                ShareIntents.toSlug(fullName ?: "", "_")
                            )

                            // Only hands over the request; the finished file comes back
                            // asynchronously through the events observer below.
                            viewModel.onDownloadIncomeTaxHistoryClicked(
                                requireContext(),
                                historyViews,
                                outputDir,
                                fileName
                            )
                        }
                        incomeTaxHistoryContentScrollView.visibility = View.VISIBLE
                        errorLayout.scrollView.visibility = View.GONE
                    }
                }
                is IncomeTaxHistoryError -> {
                    showProgress(false)
                    with(binding.errorLayout) {
                        with(statusView) {
                            // An error state always uses the general shutter texts and maintenance
                            // icon; only the retry button varies.
                            setTitle(getString(string.general_shutter_title))
                            setBody(
                                TextResource(
                                    string.placeholder_one_line_body_text,
                                    listOf(
                                        string.general_shutter_body_p1,
                                        string.general_shutter_body_p2
                                    )
                                )
                                    .toText(requireContext())
                            )
                            setIcon(R.drawable.ic_maintenance)
                            // The retry button is shown only when this error state allows a retry,
                            // and hidden otherwise.
                            if (state.allowRetry) {
                                button.apply {
                                    visibility = View.VISIBLE
                                    text = getString(string.general_try_again_button)
                                }
                            } else {
                                button.visibility = View.GONE
                            }
                        }
                        scrollView.visibility = View.VISIBLE
                    }
                    binding.incomeTaxHistoryContentScrollView.visibility = View.GONE
                }
                is IncomeTaxHistoryShutterError -> {
                    // The shutter state takes its title and message from the state itself and
                    // never offers a retry.
                    showProgress(false)
                    with(binding.errorLayout) {
                        scrollView.visibility = View.VISIBLE
                        with(statusView) {
                            setTitle(state.state.title)
                            setBody(state.state.message)
                        }
                        button.visibility = View.GONE
                    }
                    binding.incomeTaxHistoryContentScrollView.visibility = View.GONE
                }
            }
        }

        viewModel.events.observe(viewLifecycleOwner) { events ->
            (events.take() as File?)?.let { file ->
                val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", file)
                shareService.sharePdf(
                    requireActivity(),
                    uri
                )
            }
        }

        // Navigation requests arrive as one-off events, so a consumed event does not navigate
        // again when the view is recreated.
        viewModel.historyState.observe(viewLifecycleOwner) { state ->
            (state.take() as PayeIncomeTaxHistoryViewModel.Destination?)?.apply {
                when (this) {
                    // Pops back to payeFragment while keeping it on the stack, because the
                    // inclusive flag is false.
                    PayeIncomeTaxHistoryViewModel.Destination.PAYE ->
                        findNavController().popBackStack(R.id.payeFragment, false)
                    // The non-null assertion throws if destinationId is null at this point.
                    PayeIncomeTaxHistoryViewModel.Destination.HISTORIC_PAYE_SUMMARY ->
                        findNavController().navigate(destinationId!!, null, null)
                }
            }
        }
    }

    /**
     * Assumes the host is MainActivity; any other host makes the cast throw.
     */
    private fun showProgress(show: Boolean) {
        (requireActivity() as MainActivity).toolbarWithProgressForTests.progress.visibility =
            if (show) View.VISIBLE else View.GONE
    }
}
