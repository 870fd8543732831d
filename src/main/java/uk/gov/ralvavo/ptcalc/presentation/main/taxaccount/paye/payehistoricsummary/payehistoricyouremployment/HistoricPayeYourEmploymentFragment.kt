/*
 * Shows one past tax year's details for a single PAYE employment and keeps the view in step with
 * the view model. Each emission of the view model's state redraws the whole screen. It toggles
 * between the loading and content containers, fills the donut chart and its three rows from the
 * income totals, and shows either the tax code card or its "missing" card. It also shows the
 * payroll number and PAYE reference, and rebuilds one row per company benefit. Two event streams,
 * share and selection, open a URL or navigate. The binding must be inflated in onCreateView before
 * onViewCreated reads it, and all observers are tied to viewLifecycleOwner.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.payehistoricyouremployment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import accessibility.joinWithCommas
import util.formatAmount
import util.formatAmountDescription
import util.logAuditEvent
import app.income.view.IncomeSummaries
import javax.inject.Inject
import app.mapper.DtoMappers
import paye.history.HistoricPayeViewModel
import paye.history.HistoricPayeViewModelFactory
import paye.history.Loading
import paye.history.Success
import app.text.TextResource
import app.events2.OneShot
import uk.gov.ralvavo.components.R as ComponentsR
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import app.databinding.YourEmploymentBindingBase

@AndroidEntryPoint
internal class HistoricPayeYourEmploymentFragment : Hilt_HistoricPayeYourEmploymentFragment() {

    /**
     * Hilt supplies this factory before it is first used. The view model delegate below reads it
     * lazily, so it must not be touched before injection.
     */
    @Inject lateinit var viewModelFactory : HistoricPayeViewModelFactory
    /**
     * Opens the URL taken from each share event in the listener at the end of onViewCreated.
     */
    @Inject lateinit var browserService : UrlLauncher

    /**
     * Built on first access through the injected factory and scoped to this fragment. The
     * screen-view logging and every observer share the same instance.
     */
    private val viewModel : HistoricPayeViewModel by viewModels { viewModelFactory }
    /**
     * Assigned in onCreateView and read by onViewCreated and the state observer.
     */
    private var binding : YourEmploymentBindingBase by autoCleared()

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
        // Passing false leaves the root detached from container, because the fragment returns it
        // and the framework attaches it.
        binding = YourEmploymentBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        // The !! throws a NullPointerException if historicYearsSummary is still null when this
        // runs. The year's summary must be loaded first.
        val summary = viewModel.historicYearsSummary!!
        val tracker = viewModel.tracker
        val taxYear = summary.taxYear
        // The analytics screen name and the audit event name both embed the year, so each tax year
        // is logged under its own name.
        tracker.firebaseAnalyticsClient.logScreenView("paye your employment historic year $taxYear")
        tracker.splunkAuditClient.logAuditEvent("YourEmploymentHistoricYear", "payeYourEmploymentHistoricYear${taxYear}ScreenShown")
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any state other than Loading or Success hides both containers, so nothing is shown for
        // it.
        viewModel.state.observe(viewLifecycleOwner) { result ->
            with(binding) {
                fullScreenErrorScroll.isVisible = result is Loading
                yourEmploymentScrollView.isVisible = result is Success

                if (result is Success) {
                    yourEmploymentCardHeader.setTitle(result.employer)
                    yourEmploymentCardHeader.setBody(result.taxYear.toText(requireContext()))

                    val totals = result.incomeTotals
                    // With no totals, only the "no payments" text appears. The donut summary and
                    // the view payments button are hidden.
                    yourEmploymentNoPayments.isVisible = totals == null
                    includeEmploymentDonut.summaryLayout.isVisible = totals != null

                    // PayeTotals
                    if (totals != null) {
                        with(includeEmploymentDonut) {
                            // The chart is given taxable income, income tax and National Insurance
                            // in that order. Each row's amount below matches one of these values.
                            donutChart.setValues(
                                totals.totalTaxableIncome.toFloat(),
                                totals.totalIncomeTax.toFloat(),
                                totals.totalNationalInsurance.toFloat(),
                                true
                            )
                            rowOne.run {
                                setText2(totals.totalIncomeTax.formatAmount(true))
                                // Screen readers read the whole row as one item. The shared row
                                // template is filled with the label string id and the spoken form
                                // of the amount.
                                setWholeRowContentDescription(
                                    TextResource(
                                        CommonR.string.paye_income_row_content_description,
                                        listOf(
                                            CommonR.string.paye_your_employment_income_tax_paid,
                                            formatAmountDescription(totals.totalIncomeTax)
                                        )
                                    ).toText(binding.root.context)
                                )
                            }
                            rowTwo.run {
                                setText2(totals.totalNationalInsurance.formatAmount(true))
                                setWholeRowContentDescription(
                                    TextResource(
                                        CommonR.string.paye_income_row_content_description,
                                        listOf(
                                            CommonR.string.paye_your_employment_national_insurance_paid,
                                            formatAmountDescription(totals.totalNationalInsurance)
                                        )
                                    ).toText(binding.root.context)
                                )
                            }
                            rowThree.run {
                                // The third row shows totalAfterTax, which is not one of the
                                // values passed to the donut chart.
                                setText2(totals.totalAfterTax.formatAmount(true))
                                setWholeRowContentDescription(
                                    TextResource(
                                        CommonR.string.paye_income_row_content_description,
                                        listOf(
                                            CommonR.string.paye_your_employment_total_after_tax,
                                            formatAmountDescription(totals.totalAfterTax)
                                        )
                                    ).toText(binding.root.context)
                                )
                            }

                            titleText.isVisible = true
                            // The title is made visible and set here, so it only appears once
                            // totals exist.
                            titleText.text = getString(CommonR.string.paye_historic_year_taxable_income)
                            heading.text = totals.totalTaxableIncome.formatAmount()
                            heading.contentDescription = formatAmountDescription(totals.totalTaxableIncome)

                            rowOne.applyColorKey(IncomeSummaries.donutColor2Key)
                            // The colour for the National Insurance row comes from the chart's
                            // value3Percent. It is read after setValues has been called with this
                            // year's totals, so this line must stay below that call.
                            rowTwo.applyColorKey(DtoMappers.donutDrawableForAmount(donutChart.value3Percent))
                            rowThree.applyColorKey(IncomeSummaries.donutColor1Key)
                        }
                    }
                    viewPaymentsButton.run {
                        isVisible = totals != null
                        // setOnClickListener replaces any earlier listener, so redrawing on each
                        // emission never stacks up extra taps.
                        setOnClickListener {
                            viewModel.viewPaymentsTapped()
                        }
                    }

                    val taxCode = result.taxCode
                    yourEmploymentTaxCodeCard.isVisible = taxCode != null
                    // Exactly one of the two tax code cards is visible. The headline is only set
                    // when a code exists.
                    yourEmploymentTaxCodeMissingCard.isVisible = taxCode == null
                    if (taxCode != null) {
                        yourEmploymentTaxCodeCard.setHeadline(taxCode)
                    }

                    yourEmploymentUnderstandTaxCodeButton.setOnClickListener {
                        viewModel.onUnderstandYourTaxCodeTapped()
                    }

                    yourEmploymentPayrollNumber.text = result.payrollNumber.resolve(requireContext())
                    // The content description is only replaced when payrollContentDesc is
                    // non-null. Otherwise the view keeps whatever description it already had.
                    result.payrollContentDesc?.let { yourEmploymentPayrollNumber.contentDescription = it }

                    yourEmploymentPayeRef.text = result.payeReference
                    // For speech, the reference goes through joinWithCommas and then every "/"
                    // becomes the word "slash".
                    yourEmploymentPayeRef.contentDescription = result.payeReference.joinWithCommas().replace("/", "slash")

                    val pad8 = resources.getDimensionPixelSize(ComponentsR.dimen.hmrc_spacing_8)
                    val pad16 = resources.getDimensionPixelSize(ComponentsR.dimen.hmrc_spacing_16)

                    val benefits = result.historicCompanyBenefits
                    // The "no company benefits" text shows only when the list is empty. In that
                    // case the loop below adds no rows.
                    yourEmploymentNoCompanyBenefitsBody.isGone = benefits.isNotEmpty()

                    // Old rows are removed first, so a later Success emission replaces the rows
                    // instead of adding a second copy.
                    yourEmploymentBenefitsLayout.removeAllViews()
                    benefits.forEach { companyBenefits ->
                        val row = MultiColumnRowView(requireContext())
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Each row gets 16-spacing on the left and right and 8-spacing above
                            // and below, using the pixel sizes read from resources above.
                            setMargins(pad16, pad8, pad16, pad8)
                        }
                        row.layoutParams = layoutParams
                        row.setText(
                            getString(companyBenefits.benefitTypeLabel),
                            companyBenefits.benefitAmount.formatAmount(true)
                        )

                        row.setWholeRowContentDescription(
                            TextResource(
                                CommonR.string.paye_income_row_content_description,
                                listOf(
                                    companyBenefits.benefitTypeLabel,
                                    formatAmountDescription(companyBenefits.benefitAmount)
                                )
                            ).toText(requireContext())
                        )

                        yourEmploymentBenefitsLayout.addView(row)
                    }
                }
            }
        }

        // take() yields the event payload or null. Only a non-null payload is cast to String and
        // launched, and a non-String payload would throw a ClassCastException here.
        viewModel.share.observe(viewLifecycleOwner) { event -> (event as OneShot).take()?.let { browserService.launchAppUrl(requireContext(), it as String) } }

        viewModel.selection.observe(viewLifecycleOwner) { event ->
            (event as OneShot).take()?.let {
                // The payload must be a Destination, or the cast throws. Navigation uses its route
                // with no arguments and no navigation options.
                findNavController().navigate((it as HistoricPayeViewModel.Destination).route, null, null)
            }
        }
    }
}
