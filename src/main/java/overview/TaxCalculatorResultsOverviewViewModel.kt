/*
 * Turns one calculator response into display models for the results tabs, and holds the state that
 * the overview and its tab fragments share. createTab maps one pay period's figures into formatted
 * amounts, labels, a donut share and the tax band rows. TabPageChangeListener writes
 * selectedTabIndex as pages change. tabs is the read-only face of eventChannel, which this class
 * never posts to. onScreenView runs a coroutine that may post a single review prompt.
 */
package overview

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.events2.OneShot
import app.text.TextResource
import calculatormodel.CalculatorResponse
import formatting.formatAsMoney
import formatting.formatAsMoneyContentDescription
import formatting.formatAsNumber
import java.time.LocalDate
import javax.inject.Provider
import kotlinx.coroutines.launch
import uk.gov.ralvavo.calculator.model.Country
import uk.gov.ralvavo.calculator.model.PayPeriod
import uk.gov.ralvavo.calculator.model.PayPeriodResponse
import uk.gov.ralvavo.calculator.model.TaxYear
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService

/**
 * The tax calculator results overview (and its tabs, which share it through the activity): the calculation's
 * tabs, the tab last chosen, and the app rating prompt.
 */
class TaxCalculatorResultsOverviewViewModel(
    val dependencies: Dependencies,
    val taxCalculationHolder: TaxCalculationRepository,
    private val rateAppService: RateAppService,
) : ViewModel() {

    /** The screen's screen-name tracker and the recorder of a missing calculation. */
    class Dependencies(val tracker: AnalyticsClient, val recorder: CrashReportingClient)

    @StringRes
    val toolbarTitle = R.string.taxcalculator_result_allcalculations_title

    /**
     * Null until a page is selected; this class only stores it.
     */
    var selectedTabIndex: Int? = null
    var signedOut = false

    /**
     * Whoever builds the tabs posts TabsLoaded or TabsError here, and observers read them through
     * tabs.
     */
    val eventChannel = MutableLiveData<TabsState>()
    val tabs: LiveData<TabsState> = eventChannel

    /**
     * The review info is wrapped in OneShot so that an observer acts on a prompt at most once.
     */
    private val mutableReviewInfo = MutableLiveData<OneShot>()
    val reviewInfo: LiveData<OneShot> = mutableReviewInfo

    /** Asks the rating service whether to prompt for an app review now. */
    fun onScreenView() {
        // The coroutine runs in viewModelScope, so a review check still pending is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            val reviewStatus = rateAppService.getReviewStatus(RateAppService.Trigger.TAX_CALC_RESULT)
            // Any status other than Allowed posts nothing, and no prompt is shown.
            if (reviewStatus is RateAppService.ReviewStatus.Allowed) {
                mutableReviewInfo.value = OneShot(reviewStatus.reviewInfo)
            }
        }
    }

    /** One tab of the results: [periodResponse], the figures for its period, of the calculation for [payPeriod]. */
    fun createTab(
        @StringRes titleRes: Int,
        payPeriod: PayPeriod,
        response: CalculatorResponse,
        periodResponse: PayPeriodResponse,
    ): TaxCalculatorResults {
        // Hourly and daily pay open on the weekly tab.
        val tabPeriod = if (payPeriod == PayPeriod.HOURLY || payPeriod == PayPeriod.DAILY) PayPeriod.WEEKLY else payPeriod
        // With an hourly pay period, tabPeriod is WEEKLY, so only the weekly tab is selected, and
        // only that tab animates its donut.
        val selected = periodResponse.payPeriod == tabPeriod
        // The tax you pay is income tax plus National Insurance: 200 plus 80 gives 280.
        val tax = periodResponse.incomeTax + periodResponse.nationalInsurance
        val gross = periodResponse.grossPay
        // The tax year the engine works out (the current one) changed its National Insurance rates mid-year
        // when it has more than one entry.
        val year = TaxYear.on(LocalDate.now()).year
        // When two TaxYear entries share the current year, the count is 2, so niChanged is true
        // and the changes label is set; otherwise that label is null.
        val niChanged = TaxYear.entries.count { it.year == year } > 1
        // donutPercent is take-home as a share of gross: 300 of 400 gives 75, against a donutTotal
        // of 100. A gross of zero or less gives 0 instead of dividing. With no K code adjustment,
        // both the K code label and its amount are null. A band percentage of 0.2 is put into its
        // label as 20.
        return TaxCalculatorResults(
            titleRes = titleRes,
            selected = selected,
            takeHome = amount(periodResponse.takeHome),
            earn = amount(gross),
            taxYouPay = amount(tax),
            incomeTaxLabel = if (response.country == Country.SCOTLAND) {
                // Only Scotland gets the Scottish income tax label; every other country gets the
                // general row label.
                R.string.tax_calculator_result_scottish_income_tax_label
            } else {
                R.string.tax_calculator_result_income_tax_row_label
            },
            incomeTax = amount(periodResponse.incomeTax),
            nationalInsurance = amount(periodResponse.nationalInsurance),
            moreThan50Percent = periodResponse.maxTaxAmountExceeded,
            kCodeLabel = periodResponse.kCodeAdjustment?.let { R.string.tax_calculator_result_k_code_label },
            kCodeAmount = periodResponse.kCodeAdjustment?.let { amount(it) },
            taxFreeAllowance = amount(periodResponse.taxFree),
            nationalInsuranceChanged = niChanged,
            nationalInsuranceChangesLabel = if (niChanged) R.string.tax_calculator_result_national_insurance_changes_text else null,
            donutPercent = if (gross > 0) (periodResponse.takeHome / gross * 100).toFloat() else 0f,
            donutTotal = 100f,
            animateDonut = selected,
            aggregations = periodResponse.taxBreakdown.map { band ->
                TaxCalculatorResults.Aggregation(
                    TextResource(R.string.tax_calculator_result_income_tax_label, (band.percentage * 100).formatAsNumber(), null),
                    band.amount,
                )
            },
        )
    }

    /**
     * Each figure's display text and its screen-reader text come from the same value.
     */
    private fun amount(value: Double) = TaxCalculatorResults.Amount(value.formatAsMoney(true), value.formatAsMoneyContentDescription())

    /**
     * The providers are only read inside create, so each call builds a new view model from
     * whatever they supply then.
     */
    class Factory(
        private val dependencies: Provider<Dependencies>,
        private val taxCalculationRepository: Provider<TaxCalculationRepository>,
        private val rateAppService: Provider<RateAppService>,
    ) : ViewModelProvider.Factory {
        // modelClass is ignored, and every request gets this view model type.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TaxCalculatorResultsOverviewViewModel(dependencies.get(), taxCalculationRepository.get(), rateAppService.get()) as T
    }
}
