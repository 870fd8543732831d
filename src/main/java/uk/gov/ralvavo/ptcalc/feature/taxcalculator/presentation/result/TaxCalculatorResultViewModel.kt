/*
 * Turns the stored tax calculation and the user's calculator input into state for the tax result
 * screen, along with link and app-review data. The view model combines the calculation
 * repository's flow with the input flow into one result state, which starts as loading. It
 * separately maps the page-flow holder's value into result URLs, falling back to defaults when
 * that value is absent. It also copies the latest input's pay period into a mutable property. The
 * companion object holds mapping helpers that turn a pay-period response and the calculation's
 * clarification list into the pager state, formatting each money value through toResultAmount.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.PageFlowHolder
import app.taxcalc.input.TaxCalculatorInputData
import calculation.ClarificationItem
import calculatormodel.BandBreakdown
import flowutils.defaultSharingStarted
import formatting.DateUtils
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import localisation.LocalisationPreferences
import ui.strings.StringResource
import brisadex.Aggregation
import brisadex.LoadingState
import brisadex.PagerUiState
import brisadex.ResultAmount
import brisadex.TaxBreakdownRow
import brisadex.TaxCalculatorResultUiState
import brisadex.TaxCalculatorResultsUrls
import app.text.Value
import uk.gov.ralvavo.calculator.model.PayPeriod
import uk.gov.ralvavo.calculator.model.PayPeriodResponse
import uk.gov.ralvavo.calculator.model.TaxYear
import uk.gov.ralvavo.calculator.utils.clarification.Clarification
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculation
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculator
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.R as TaxCalculatorR
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository

/**
 * Holds no calculation logic of its own; everything it exposes comes from the repositories passed
 * in, and all collection runs in viewModelScope, so it stops when the view model is cleared.
 */
class TaxCalculatorResultViewModel(
    private val taxCalculatorInputRepository: TaxCalculatorInputRepository,
    private val taxCalculationRepository: TaxCalculationRepository,
    private val localisationRepository: LocalisationPreferences,
    private val taxCalculator: TaxCalculator,
    private val rateAppService: RateAppService,
    startupUrlsRepository: PageFlowHolder,
) : ViewModel() {
    /**
     * Set only by the collector started in init, so reading it before the input flow has emitted
     * throws UninitializedPropertyAccessException; after that it follows the newest input.
     */
    lateinit var payPeriod: PayPeriod

    init {
        viewModelScope.launch {
            // Each input is cast to TaxCalculatorInputData, so an emission of any other type fails
            // with ClassCastException inside this coroutine; the value kept is the nested
            // payPeriod of the input's payPeriod field.
            taxCalculatorInputRepository.inputFlow.collectLatest { payPeriod = (it as TaxCalculatorInputData).payPeriod.payPeriod }
        }
    }

    /**
     * combine emits nothing until both flows have produced a value, so the screen sees
     * LoadingState.INSTANCE until then; after that, every change to either the calculation or the
     * input rebuilds the whole result state.
     */
    val taxCalculatorResultUiState = combine(
        taxCalculationRepository.stateFlow,
        taxCalculatorInputRepository.inputFlow,
    ) { calculation, input -> TaxCalculatorResultUiState(calculation, input as TaxCalculatorInputData) }
        .stateIn(viewModelScope, defaultSharingStarted(), LoadingState.INSTANCE)

    /**
     * A null holder value passes the nullable cast and falls through to the elvis default, so the
     * screen always gets a TaxCalculatorResultsUrls: either one built from the startup URLs or the
     * no-argument default, which is also the initial value.
     */
    val reviewInfo = startupUrlsRepository.stateWriter
        .map { urls -> (urls as StartupUrls?)?.let { TaxCalculatorResultsUrls(it) } ?: TaxCalculatorResultsUrls() }
        .stateIn(viewModelScope, defaultSharingStarted(), TaxCalculatorResultsUrls())

    /**
     * Returns the review value only when the rating service allows a review for the tax result
     * trigger; any other answer gives null.
     */
    suspend fun TaxCalculatorResultViewModel.getReviewInfo(): Any? {
        // Binding the status in the when subject lets the Allowed branch read reviewInfo through a
        // smart cast.
        return when (val rate = rateAppService.getReviewStatus(RateAppService.Trigger.TAX_CALC_RESULT)) {
            is RateAppService.ReviewStatus.Allowed -> rate.reviewInfo
            else -> null
        }
    }

    /**
     * These functions read no view model state; the result depends only on the response receiver,
     * the optional calculation and the arguments.
     */
    companion object {
        /**
         * A null calculation, or one with no response or clarification list, still yields a full
         * state, but the clarification list then holds only the one-job note and no tax code row
         * is built.
         */
        fun PayPeriodResponse.toUiState(techValues: TaxCalculation?): PagerUiState {
            // Builds one aggregation per band, labelled with the rate as a whole percentage; toInt
            // truncates toward zero, so a percentage of 0.2 gives "20" and 0.205 also gives "20".
            val aggregations = taxBreakdown.map { band: BandBreakdown ->
                Aggregation(
                    band.amount,
                    Value(R.string.tax_calculator_result_income_tax_label, (band.percentage * 100).toInt().toString())
                )
            }
            // Tax year shown as e.g. "2024/25"
            val h2HTitle = Value(
                R.string.tax_calculator2_result_take_home_pay_title,
                "${TaxYear.currentTaxYear}/${(TaxYear.currentTaxYear + 1).toString().takeLast(2)}"
            )

            // The most specific combination is tested first, so three nonzero amounts pick the
            // three-way label rather than any pair; if all three are zero the label is
            // null and no deductions row is built.
            val pensionResId = when {
                pensionContribution > 0.0 && studentLoan > 0.0 && postgraduateLoan > 0.0 -> R.string.tax_calculator2_student_postgrad_pension
                studentLoan > 0.0 && pensionContribution > 0.0 -> R.string.tax_calculator2_student_pension
                postgraduateLoan > 0.0 && pensionContribution > 0.0 -> R.string.tax_calculator2_postgrad_pension
                // Reached only when pension is zero, so a student loan of 30 and a postgraduate
                // loan of 20 with no pension pick the student and postgraduate label.
                studentLoan > 0.0 && postgraduateLoan > 0.0 -> R.string.tax_calculator2_student_postgrad
                pensionContribution > 0.0 -> R.string.tax_calculator2_pension_contributions_label
                studentLoan > 0.0 -> R.string.tax_calculator2_student_loan_label
                postgraduateLoan > 0.0 -> R.string.tax_calculator2_postgraduate_loan_label
                else -> null
            }
            // The row appears only when the other deductions are positive and a label was chosen
            // above; positive other deductions with no pension or loans yield no row.
            val deductionsBreakdown = otherDeductions.takeIf { it > 0.0 }?.let { deductions ->
                pensionResId?.let { TaxBreakdownRow(toResultAmount(deductions), StringResource(it, null)) }
            }

            // The one-job note is always the first item, with order 0. The mapped clarifications
            // are sorted among themselves and appended after it, so with orders 3 and 1 the list
            // becomes one-job, order 1, order 3, even if another clarification also has order 0.
            val clarificationList = ClarificationItem(
                order = 0,
                value = Value(R.string.tax_calculator2_clarification_one_job),
                contentDesc = null,
            ).run { mutableListOf(this) }.apply {
                (techValues?.response?.listOfClarification as List<Clarification>?)?.mapNotNull { clarification ->
                    when (clarification) {
                        Clarification.NO_SP -> ClarificationItem(
                            order = clarification.order,
                            value = Value(R.string.tax_calculator2_clarification_have_no_state_pension),
                            contentDesc = null,
                        )

                        Clarification.YES_SP -> ClarificationItem(
                            order = clarification.order,
                            value = Value(R.string.tax_calculator2_clarification_have_state_pension),
                            contentDesc = null,
                        )

                        Clarification.OVER_100K_TAPERED -> ClarificationItem(
                            order = clarification.order,
                            value = Value(R.string.tax_calculator2_clarification_income_over_100k_with_tapering),
                            contentDesc = null,
                        )

                        // The tax-free amount is formatted with the same call and arguments that
                        // toResultAmount uses for its display text, then passed into the string as
                        // its argument.
                        Clarification.ZERO_TAX_CODE -> ClarificationItem(
                            order = clarification.order,
                            value = Value(
                                R.string.tax_calculator2_clarification_no_tax_code_supplied,
                                DateUtils.formatAmount(BigDecimal.valueOf(taxFree), true, 0)
                            ),
                            contentDesc = null
                        )

                        Clarification.ENG_WITH_GB_CODE -> ClarificationItem(
                            order = clarification.order,
                            value = Value(R.string.tax_calculator2_clarification_scottish_income_applied),
                            contentDesc = null,
                        )

                        Clarification.SCOT_WITH_UK_CODE -> ClarificationItem(
                            order = clarification.order,
                            value = Value(R.string.tax_calculator2_clarification_scottish_code_but_other_rate),
                            contentDesc = null,
                        )

                        Clarification.GB_WITH_SCOT_CODE -> ClarificationItem(
                            order = clarification.order,
                            value = Value(R.string.tax_calculator2_clarification_non_scottish_code_but_scottish_rate),
                            contentDesc = null,
                        )

                        Clarification.K_CODE -> ClarificationItem(
                            order = clarification.order,
                            value = Value(R.string.tax_calculator2_clarification_k_code),
                            contentDesc = null,
                        )

                        // The SK and CK notes carry a content description from the feature
                        // module's resources; the other notes leave it null.
                        Clarification.SK_CODE -> ClarificationItem(
                            order = clarification.order,
                            value = Value(R.string.tax_calculator2_clarification_sk_code),
                            contentDesc = StringResource(
                                TaxCalculatorR.string.tax_calculator2_result_sk_code_content_description,
                                null
                            ),
                        )

                        Clarification.CK_CODE -> ClarificationItem(
                            order = clarification.order,
                            value = Value(R.string.tax_calculator2_clarification_ck_code),
                            contentDesc = StringResource(
                                TaxCalculatorR.string.tax_calculator2_result_ck_code_content_description,
                                null
                            ),
                        )

                        Clarification.PENSION_ANNUAL_ALLOWANCE_EXCEEDED -> ClarificationItem(
                            order = clarification.order,
                            value = Value(R.string.tax_calculator2_clarification_pension_exceed_annual_allowance),
                            contentDesc = null,
                        )

                        Clarification.PENSION_ANNUAL_ALLOWANCE_NOT_EXCEEDED -> ClarificationItem(
                            order = clarification.order,
                            value = Value(R.string.tax_calculator2_clarification_pension_below_annual_allowance),
                            contentDesc = null,
                        )

                        Clarification.BOTH_COMBINATION_GROSS_INCOME_BELOW_THRESHOLD -> ClarificationItem(
                            order = clarification.order,
                            value = Value(R.string.tax_calculator2_clarification_income_below_student_and_postgrad_loan),
                            contentDesc = null,
                        )

                        Clarification.STUDENT_LOAN_GROSS_INCOME_BELOW_THRESHOLD -> ClarificationItem(
                            order = clarification.order,
                            value = Value(R.string.tax_calculator2_clarification_income_below_student_loan),
                            contentDesc = null,
                        )

                        Clarification.POSTGRAD_LOAN_GROSS_INCOME_BELOW_THRESHOLD -> ClarificationItem(
                            order = clarification.order,
                            value = Value(R.string.tax_calculator2_clarification_income_below_postgrad_loan),
                            contentDesc = null,
                        )

                        // This frequent-pay variant reuses the text of the plain student loan
                        // case, so the user sees no difference between the two. Any clarification
                        // not listed here falls to the else branch and is dropped by mapNotNull.
                        Clarification.STUDENT_LOAN_GROSS_INCOME_BELOW_THRESHOLD_FREQUENT -> ClarificationItem(
                            order = clarification.order,
                            value = Value(R.string.tax_calculator2_clarification_income_below_student_loan),
                            contentDesc = null,
                        )

                        else -> null
                    }
                }?.also { results ->
                    addAll(results.sortedBy { it.order })
                }
            }

            // A row is built only when there is a K code adjustment and a K, CK or SK clarification is present;
            // the first match in list order decides the label, so K wins over SK if both appear
            // before it.
            val taxCode = kCodeAdjustment?.let { adjustment ->
                (techValues?.response?.listOfClarification as List<Clarification>?)?.firstOrNull {
                    // Only these three clarifications are looked at; if the list contains none of
                    // them, the row stays null even when a K code adjustment is present.
                    it == Clarification.K_CODE ||
                            it == Clarification.CK_CODE ||
                            it == Clarification.SK_CODE
                }?.let {
                    // The else branch is needed because the subject's type is wider than the three
                    // values filtered for; given the filter above, it is not reached.
                    when (it) {
                        // The plain K code label has no separate content description, unlike the
                        // CK and SK labels below.
                        Clarification.K_CODE -> StringResource(
                            R.string.tax_calculator_result_taxable_income_k_code_adjustment,
                            null
                        )
                        Clarification.CK_CODE -> StringResource(
                            R.string.tax_calculator_result_taxable_income_ck_code_adjustment,
                            TaxCalculatorR.string.tax_calculator_result_taxable_income_ck_code_adjustment_content_description
                        )
                        Clarification.SK_CODE -> StringResource(
                            R.string.tax_calculator_result_taxable_income_sk_code_adjustment,
                            TaxCalculatorR.string.tax_calculator_result_taxable_income_sk_code_adjustment_content_description
                        )
                        else -> null
                    }
                }?.run {
                    // The amount shown is the K code adjustment itself, formatted like every other
                    // amount through toResultAmount.
                    TaxBreakdownRow(
                        toResultAmount(adjustment),
                        this
                    )
                }
            }

            // Arguments are positional, so their order must match the PagerUiState constructor
            // exactly; the total deductions are passed both as a raw float and as a formatted amount.
            return PagerUiState(
                h2HTitle,
                toResultAmount(takeHome),
                totalDeductions.toFloat(),
                toResultAmount(totalDeductions),
                toResultAmount(grossPay),
                toResultAmount(incomeTax),
                toResultAmount(nationalInsurance),
                toResultAmount(taxFree),
                aggregations,
                maxTaxAmountExceeded,
                toResultAmount(pensionContribution),
                toResultAmount(studentLoan),
                toResultAmount(postgraduateLoan),
                taxCode,
                deductionsBreakdown,
                toResultAmount(taxableIncome),
                clarificationList,
            )
        }

        /**
         * Pairs the raw amount with its display text and a spoken content description formatted to
         * two decimal places; BigDecimal(double) keeps the binary value of the double, so rounding
         * to two places happens in amountDescription.
         */
        fun toResultAmount(doubleVal: Double) = ResultAmount(
            doubleVal,
            DateUtils.formatAmount(BigDecimal.valueOf(doubleVal), true, 0),
            DateUtils.amountDescription(BigDecimal(doubleVal)),
        )
    }
}
