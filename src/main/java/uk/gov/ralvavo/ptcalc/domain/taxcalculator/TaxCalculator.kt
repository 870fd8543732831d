package uk.gov.ralvavo.ptcalc.domain.taxcalculator

import app.model.PensionContribution
import app.model.StudentLoanPlans
import calculatormodel.CalculatorResponse
import uk.gov.ralvavo.calculator.Calculator
import uk.gov.ralvavo.calculator.model.PayPeriod

/**
 * The app's front of the tax calculation engine: one calculation of take-home pay for the current tax year.
 * Throws the engine's InvalidTaxCodeException, InvalidWagesException or InvalidHoursException for input
 * it can't use.
 *
 * @param hoursOrDaysAWeek the hours (hourly pay) or days (daily pay) worked a week; null for other periods.
 */
class TaxCalculator {
    fun calculate(
        taxCode: String,
        isPayingScottishTax: Boolean,
        userSuppliedTaxCode: Boolean,
        wages: Double,
        payPeriod: PayPeriod,
        isOverStatePensionAge: Boolean,
        hoursOrDaysAWeek: Double?,
        pensionContribution: PensionContribution?,
        studentLoanPlans: StudentLoanPlans?,
    ): CalculatorResponse = Calculator(
        taxCode = taxCode,
        isPayingScottishTax = isPayingScottishTax,
        userSuppliedTaxCode = userSuppliedTaxCode,
        wages = wages,
        payPeriod = payPeriod,
        isPensionAge = isOverStatePensionAge,
        howManyAWeek = hoursOrDaysAWeek,
        pensionContribution = pensionContribution,
        studentLoanPlans = studentLoanPlans,
    ).run()
}
