package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import calculation.ClarificationItem
import calculation.MoneyNavigationMenuViewModel
import calculation.TaxCodeInfo
import calculator.Calculator
import flowutils.defaultSharingStarted
import formatting.DateUtils
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import localisation.LocalisationPreferences
import review.ReviewAvailable
import startup.HelpToSaveAccountViewModel
import ui.strings.StringResource
import brisadex.Aggregation
import brisadex.LoadingState
import brisadex.PagerUiState
import brisadex.ResultAmount
import brisadex.TaxBreakdownRow
import brisadex.TaxCalculatorResultUiState
import brisadex.TaxCalculatorResultUrls
import app.taxcalc.input.TaxYearDefaults
import text.Value
import uk.gov.ralvavo.calculator.model.PayPeriod
import uk.gov.ralvavo.calculator.utils.clarification.Clarification
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.presentation.ratings.AppRatingService
import uk.gov.ralvavo.ptcalc.common.presentation.ratings.RateAppService
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.R as TaxCalculatorR
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository

class TaxCalculatorResultViewModel(
    private val taxCalculatorInputRepository: TaxCalculatorInputRepository,
    private val taxCalculationRepository: MoneyNavigationMenuViewModel,
    private val localisationRepository: LocalisationPreferences,
    private val taxCalculator: TaxYearDefaults,
    private val rateAppService: AppRatingService,
    startupUrlsRepository: HelpToSaveAccountViewModel,
) : ViewModel() {
    /**
     * Set from the input flow once collection starts; reading it before the first emission throws
     * because the property is lateinit.
     */
    lateinit var payPeriod: PayPeriod

    init {
        viewModelScope.launch {
            // collectLatest keeps this property in step with every later input change for the life
            // of the view model scope.
            taxCalculatorInputRepository.stateFlow.collectLatest { payPeriod = it.payPeriod }
        }
    }

    /**
     * Emits only after both sources have produced a value; until then the shared state stays
     * LoadingState.
     */
    val taxCalculatorResultUiState = combine(
        taxCalculationRepository.stateFlow,
        taxCalculatorInputRepository.stateFlow,
        ::TaxCalculatorResultUiState
    ).stateIn(viewModelScope, defaultSharingStarted(), LoadingState)

    /**
     * Starts from an empty TaxCalculatorResultUrls so observers have a value before the startup
     * URLs arrive.
     */
    val reviewInfo = startupUrlsRepository.stateFlow
        .map { urls -> TaxCalculatorResultUrls(urls) }
        .stateIn(viewModelScope, defaultSharingStarted(), TaxCalculatorResultUrls())

    /**
     * Returns the review value only when the rating service reports ReviewAvailable for the tax
     * result trigger; any other answer gives null.
     */
    suspend fun TaxCalculatorResultViewModel.getReviewInfo(): Any? {
        return when (val rate = rateAppService.shouldShowRating(RateAppService.Trigger.TAX_CALC_RESULT)) {
            is ReviewAvailable -> rate.value
            else -> null
        }
    }

    companion object {
        /**
         * Builds the pager state for the result screen; each band rate is shown as a whole
         * percentage, so 0.2 becomes "20" and 0.405 becomes "40" because toInt truncates.
         */
        fun uk.gov.ralvavo.calculator.model.a_2.toUiState(techValues: TaxCodeInfo): PagerUiState {
            val aggregations = t?.map { band ->
                Aggregation(
                    band.amount,
                    Value(R.string.tax_calculator_result_income_tax_label, (band.rate * 100).toInt().toString())
                )
            }.orEmpty()
            // Tax year shown as e.g. "2024/25"
            val h2HTitle = Value(
                R.string.tax_calculator2_result_take_home_pay_title,
                "${TaxYearDefaults.taxYear}/${(TaxYearDefaults.taxYear + 1).toString().takeLast(2)}"
            )

            // The most specific combination is tested first, so three nonzero amounts pick the
            // three-way label rather than any pair; if all of n, o and p are zero the label is
            // null and no deductions row is built.
            val pensionResId = when {
                n > 0.0 && o > 0.0 && p > 0.0 -> R.string.tax_calculator2_student_postgrad_pension
                o > 0.0 && n > 0.0 -> R.string.tax_calculator2_student_pension
                p > 0.0 && n > 0.0 -> R.string.tax_calculator2_postgrad_pension
                o > 0.0 && p > 0.0 -> R.string.tax_calculator2_student_postgrad
                n > 0.0 -> R.string.tax_calculator2_pension_contributions_label
                o > 0.0 -> R.string.tax_calculator2_student_loan_label
                p > 0.0 -> R.string.tax_calculator2_postgraduate_loan_label
                else -> null
            }
            // The row appears only when q is positive and a label was chosen above; a positive q
            // with n, o and p all zero yields no row.
            val deductionsBreakdown = q.takeIf { it > 0.0 }?.let { deductions ->
                pensionResId?.let { TaxBreakdownRow(toResultAmount(deductions), StringResource(it, null)) }
            }

            // The one-job clarification is always first with order 0; the calculator's
            // clarifications are sorted by their own order and appended after it, so they never
            // move ahead of it.
            val clarificationList = ClarificationItem(
                order = 0,
                value = Value(R.string.tax_calculator2_clarification_one_job),
                contentDesc = null,
            ).run { mutableListOf(this) }.apply {
                // Clarifications with no mapping fall to the else branch and are dropped by
                // mapNotNull; a null response or list leaves only the one-job item.
                techValues.response?.clarifications?.mapNotNull { clarification ->
                    when (clarification) {
                        Clarification.NO_SP -> ClarificationItem(
                            order = clarification.y,
                            value = Value(R.string.tax_calculator2_clarification_have_no_state_pension),
                            contentDesc = null,
                        )

                        Clarification.YES_SP -> ClarificationItem(
                            order = clarification.y,
                            value = Value(R.string.tax_calculator2_clarification_have_state_pension),
                            contentDesc = null,
                        )

                        Clarification.OVER_100K_TAPERED -> ClarificationItem(
                            order = clarification.y,
                            value = Value(R.string.tax_calculator2_clarification_income_over_100k_with_tapering),
                            contentDesc = null,
                        )

                        Clarification.ZERO_TAX_CODE -> ClarificationItem(
                            order = clarification.y,
                            value = Value(
                                R.string.tax_calculator2_clarification_no_tax_code_supplied,
                                Calculator.formatAmount(y.value, true)
                            ),
                            contentDesc = null
                        )

                        Clarification.ENG_WITH_GB_CODE -> ClarificationItem(
                            order = clarification.y,
                            value = Value(R.string.tax_calculator2_clarification_scottish_income_applied),
                            contentDesc = null,
                        )

                        Clarification.SCOT_WITH_UK_CODE -> ClarificationItem(
                            order = clarification.y,
                            value = Value(R.string.tax_calculator2_clarification_scottish_code_but_other_rate),
                            contentDesc = null,
                        )

                        Clarification.GB_WITH_SCOT_CODE -> ClarificationItem(
                            order = clarification.y,
                            value = Value(R.string.tax_calculator2_clarification_non_scottish_code_but_scottish_rate),
                            contentDesc = null,
                        )

                        Clarification.K_CODE -> ClarificationItem(
                            order = clarification.y,
                            value = Value(R.string.tax_calculator2_clarification_k_code),
                            contentDesc = null,
                        )

                        Clarification.SK_CODE -> ClarificationItem(
                            order = clarification.y,
                            value = Value(R.string.tax_calculator2_clarification_sk_code),
                            contentDesc = StringResource(
                                TaxCalculatorR.string.tax_calculator2_result_sk_code_content_description,
                                null
                            ),
                        )

                        Clarification.CK_CODE -> ClarificationItem(
                            order = clarification.y,
                            value = Value(R.string.tax_calculator2_clarification_ck_code),
                            contentDesc = StringResource(
                                TaxCalculatorR.string.tax_calculator2_result_ck_code_content_description,
                                null
                            ),
                        )

                        Clarification.PENSION_ANNUAL_ALLOWANCE_EXCEEDED -> ClarificationItem(
                            order = clarification.y,
                            value = Value(R.string.tax_calculator2_clarification_pension_exceed_annual_allowance),
                            contentDesc = null,
                        )

                        Clarification.PENSION_ANNUAL_ALLOWANCE_NOT_EXCEEDED -> ClarificationItem(
                            order = clarification.y,
                            value = Value(R.string.tax_calculator2_clarification_pension_below_annual_allowance),
                            contentDesc = null,
                        )

                        Clarification.BOTH_COMBINATION_GROSS_INCOME_BELOW_THRESHOLD -> ClarificationItem(
                            order = clarification.y,
                            value = Value(R.string.tax_calculator2_clarification_income_below_student_and_postgrad_loan),
                            contentDesc = null,
                        )

                        Clarification.STUDENT_LOAN_GROSS_INCOME_BELOW_THRESHOLD -> ClarificationItem(
                            order = clarification.y,
                            value = Value(R.string.tax_calculator2_clarification_income_below_student_loan),
                            contentDesc = null,
                        )

                        Clarification.POSTGRAD_LOAN_GROSS_INCOME_BELOW_THRESHOLD -> ClarificationItem(
                            order = clarification.y,
                            value = Value(R.string.tax_calculator2_clarification_income_below_postgrad_loan),
                            contentDesc = null,
                        )

                        // The frequent variant reuses the plain student loan text, so both show
                        // the same message.
                        Clarification.STUDENT_LOAN_GROSS_INCOME_BELOW_THRESHOLD_FREQUENT -> ClarificationItem(
                            order = clarification.y,
                            value = Value(R.string.tax_calculator2_clarification_income_below_student_loan),
                            contentDesc = null,
                        )

                        else -> null
                    }
                }?.also { results ->
                    addAll(results.sortedBy { it.order })
                }
            }

            // A row is built only when z has a value and a K, CK or SK clarification is present;
            // the first match in list order decides the label, so K wins over SK if both appear
            // before it.
            val taxCode = z.value?.let { adjustment ->
                techValues.response?.clarifications?.firstOrNull {
                    it == Clarification.K_CODE ||
                            it == Clarification.CK_CODE ||
                            it == Clarification.SK_CODE
                }?.let {
                    when (it) {
                        Clarification.K_CODE -> StringResource(
                            R.string.tax_calculator_result_taxable_income_k_code_adjustment,
                            null
                        )
                        // CK and SK labels carry a separate content description for screen
                        // readers, while K passes null.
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
                    TaxBreakdownRow(
                        amount = toResultAmount(adjustment),
                        label = this
                    )
                }
            }

            // Arguments are positional, so their order must match the PagerUiState constructor
            // exactly; r is passed both as a raw float and as a formatted amount.
            return PagerUiState(
                h2HTitle,
                toResultAmount(s),
                r.toFloat(),
                toResultAmount(r),
                toResultAmount(x.value),
                toResultAmount(l),
                toResultAmount(w.value),
                toResultAmount(y.value),
                aggregations,
                m,
                toResultAmount(n),
                toResultAmount(o),
                toResultAmount(p),
                taxCode,
                deductionsBreakdown,
                toResultAmount(v),
                clarificationList,
            )
        }

        /**
         * Pairs the raw amount with its display text and a spoken content description formatted to
         * two decimal places; BigDecimal(double) keeps the binary value of the double, so rounding
         * to two places happens in formatCurrency.
         */
        fun toResultAmount(doubleVal: Double) = ResultAmount(
            doubleVal,
            Calculator.formatAmount(doubleVal, true),
            DateUtils.toContentDescription(
                DateUtils.formatCurrency(BigDecimal(doubleVal), true, 2)
            ),
        )
    }
}
