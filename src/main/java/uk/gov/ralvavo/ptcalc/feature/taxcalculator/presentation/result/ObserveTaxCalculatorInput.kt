/*
 * Reads the first snapshot of the calculator input, turns it into the arguments the tax calculator
 * expects, runs the calculation and emits the result tagged with its pay period. As a side effect
 * it sets currentPayPeriod, which buildResultUiState later reads to choose tabs.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import kotlinx.coroutines.flow.first
import taxcalculation.TaxCalculationResult
import taxcodes.FallbackTaxCode
import taxinput.CountedOption
import taxinput.TaxCodeDefaults

internal suspend fun TaxCalculatorResultViewModel.observeTaxCalculatorInput() {
    // first() suspends until the repository emits once and takes only that value, so later input
    // changes do not reach this call.
    val input = taxCalculatorInputRepository.flow.first()
    currentPayPeriod = input.selectedPeriod.payPeriod
    val enteredTaxCode = input.taxCode
    // Without an entered code a default one is used and marked as not user supplied
    val (taxCode, userSuppliedTaxCode) = if (!enteredTaxCode.isNullOrEmpty()) {
        enteredTaxCode to true
    } else {
        val defaultTaxCode = when (TaxCodeDefaults.source.type) {
            16 -> FallbackTaxCode.code
            else -> TaxCodeDefaults.code
        }
        defaultTaxCode to false
    }
    val period = input.selectedPeriod
    val scottishTaxPayer = input.userPaysScottishTax == true
    val wagesDouble = input.wages
        .takeIf { it.isNotEmpty() }
        ?.toDouble()
        ?: 0.0
    // Only periods that are a CountedOption carry a count; every other period passes null.
    val periodCount = (period as? CountedOption)?.count
    val studentLoanPlans = input.studentLoanPlans
    // A missing studentLoan or postgraduateLoan section counts as having none of its plans.
    val hasPlan1 = studentLoanPlans.studentLoan?.hasPlan1 ?: false
    val hasPlan2 = studentLoanPlans.studentLoan?.hasPlan2 ?: false
    val hasPlan4 = studentLoanPlans.studentLoan?.hasPlan4 ?: false
    val hasPostgraduate = studentLoanPlans.postgraduateLoan?.hasPostgraduateLoan ?: false
    val loans = n9.b_2(hasPlan1, hasPlan2, hasPlan4, hasPostgraduate)
    val pension = input.pensionContribution
    val result = taxCalculator.calculate(
        taxCode,
        scottishTaxPayer,
        userSuppliedTaxCode,
        wagesDouble,
        period.payPeriod,
        input.isOverStatePensionAge,
        periodCount,
        pension,
        loans,
    )
    taxCalculationRepository.emit(TaxCalculationResult(period.payPeriod, result))
}
