/*
 * Runs Calculator on chosen inputs through one helper and checks the figures and clarification
 * notes in its CalculatorResponse, mostly the yearly breakdown. Each test changes only the inputs
 * its rule needs, so an expected value can be traced by hand. Money is compared to within 0.001,
 * so every figure is exact to the penny.
 */
package uk.gov.ralvavo.calculator

import app.model.PensionContribution
import app.model.StudentLoanPlans
import calculatormodel.CalculatorResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.gov.ralvavo.calculator.exception.InvalidHoursException
import uk.gov.ralvavo.calculator.exception.InvalidTaxCodeException
import uk.gov.ralvavo.calculator.exception.InvalidWagesException
import uk.gov.ralvavo.calculator.model.Country
import uk.gov.ralvavo.calculator.model.PayPeriod
import uk.gov.ralvavo.calculator.model.PayPeriodResponse
import uk.gov.ralvavo.calculator.model.TaxYear
import uk.gov.ralvavo.calculator.model.pension.PensionMethod
import uk.gov.ralvavo.calculator.utils.clarification.Clarification
import java.time.LocalDate

/** The rules the calculator's jobs (33-35) rest on: bands, allowance, NI, loans, pension, pay periods. */
class CalculatorTest {

    /**
     * Defaults are a 1257L code given by the user, not Scottish, paid yearly, under State Pension
     * age, with no pension or loans, in TaxYear.TWENTY_TWENTY_FIVE. The arguments reach Calculator
     * by position, so their order must match its constructor.
     */
    private fun calculate(
        wages: Double,
        taxCode: String = "1257L",
        scottish: Boolean = false,
        userSupplied: Boolean = true,
        period: PayPeriod = PayPeriod.YEARLY,
        pensionAge: Boolean = false,
        perWeek: Double? = null,
        pension: PensionContribution? = null,
        loans: StudentLoanPlans? = null,
        taxYear: TaxYear = TaxYear.TWENTY_TWENTY_FIVE,
    ): CalculatorResponse =
        Calculator(taxCode, scottish, userSupplied, wages, period, pensionAge, perWeek, pension, loans, taxYear).run()

    private val CalculatorResponse.year: PayPeriodResponse get() = yearly

    @Test
    fun `Scottish tax payers pay the Scottish bands and a non-Scottish code is noted`() {
        // 1257L leaves 12,579 tax-free, so 37,421 is taxable, all of it in the basic band: 20% of
        // that is 7,484.20.
        val uk = calculate(50000.0).year
        assertEquals(7484.20, uk.incomeTax, 0.001)
        assertEquals(listOf(0.2), uk.taxBreakdown.map { it.percentage })

        val scotland = calculate(50000.0, scottish = true)
        assertEquals(Country.SCOTLAND, scotland.country)
        // 37,421 taxable: 2,827 at 19%, 12,094 at 20%, 16,171 at 21%, 6,329 at 42%
        assertEquals(listOf(0.19, 0.2, 0.21, 0.42), scotland.year.taxBreakdown.map { it.percentage })
        // The slices above come to 537.13 + 2,418.80 + 3,395.91 + 2,658.18 = 9,010.02.
        assertEquals(9010.02, scotland.year.incomeTax, 0.001)
        // A payer marked Scottish on a code without S gets GB_WITH_SCOT_CODE. An S code for a
        // payer not marked Scottish gets SCOT_WITH_UK_CODE.
        assertTrue(Clarification.GB_WITH_SCOT_CODE in scotland.listOfClarification)
        assertTrue(Clarification.SCOT_WITH_UK_CODE in calculate(50000.0, taxCode = "S1257L").listOfClarification)
    }

    @Test
    fun `the default code is tapered above 100,000 but a given code is only noted`() {
        // With userSupplied false the allowance tapers: 12,579 less half the 10,000 above 100,000
        // is 7,579. ZERO_TAX_CODE is noted as well.
        val tapered = calculate(110000.0, userSupplied = false)
        assertEquals(7579.0, tapered.year.taxFree, 0.001)
        assertTrue(Clarification.OVER_100K_TAPERED in tapered.listOfClarification)
        assertTrue(Clarification.ZERO_TAX_CODE in tapered.listOfClarification)

        // A code the user supplied keeps the full 12,579 at the same pay, and INCOME_OVER_100K is
        // noted.
        val given = calculate(110000.0)
        assertEquals(12579.0, given.year.taxFree, 0.001)
        assertTrue(Clarification.INCOME_OVER_100K in given.listOfClarification)
    }

    @Test
    fun `a K code adds to the taxable pay and may take no more than half the pay`() {
        // The 4,759 is added to the pay, so 24,759 is taxed. Its 20%, 4,951.80, is under half of
        // 20,000, so the cap is not reached.
        val k = calculate(20000.0, taxCode = "K475")
        assertTrue(k.isKCode)
        assertEquals(4759.0, k.year.kCodeAdjustment!!, 0.001)
        assertEquals(24759.0, k.year.taxableIncome, 0.001)
        assertEquals(0.0, k.year.taxFree, 0.001)
        assertFalse(k.year.maxTaxAmountExceeded)

        // On only 10,000 of pay, the tax this code produces is cut to half the pay, 5,000, and
        // maxTaxAmountExceeded is set.
        val capped = calculate(10000.0, taxCode = "SK5000", scottish = true)
        assertTrue(Clarification.SK_CODE in capped.listOfClarification)
        assertTrue(capped.year.maxTaxAmountExceeded)
        assertEquals(5000.0, capped.year.incomeTax, 0.001)
    }

    @Test
    fun `single-rate, no-tax and no-allowance codes`() {
        // BR and 0T both tax all 30,000 at 20%, which gives 6,000 and leaves nothing free. SD1
        // puts all of it at 42%, and NT charges nothing.
        assertEquals(6000.0, calculate(30000.0, taxCode = "BR").year.incomeTax, 0.001)
        assertEquals(listOf(0.42), calculate(30000.0, taxCode = "SD1", scottish = true).year.taxBreakdown.map { it.percentage })
        assertEquals(0.0, calculate(30000.0, taxCode = "NT").year.incomeTax, 0.001)
        assertEquals(6000.0, calculate(30000.0, taxCode = "0T").year.incomeTax, 0.001)
        assertNull(calculate(30000.0).year.kCodeAdjustment)
    }

    @Test(expected = InvalidTaxCodeException::class)
    fun `an unknown suffix is refused`() {
        calculate(30000.0, taxCode = "1257Q")
    }

    /**
     * At 60,000: 37,700 × 8% = 3,016, plus 9,730 × 2% = 194.60. At 10% the first part is 3,770,
     * giving 3,964.60. NI starts at 12,570, not at the 12,579 the tax code leaves free.
     */
    @Test
    fun `National Insurance follows each year's thresholds and stops at State Pension age`() {
        // 8% from 12,570 to 50,270, 2% above
        assertEquals(3210.60, calculate(60000.0).year.nationalInsurance, 0.001)
        // from 6 January 2024: 10%
        assertEquals(3964.60, calculate(60000.0, taxYear = TaxYear.TWENTY_TWENTY_THREE_JANUARY).year.nationalInsurance, 0.001)
        assertEquals(TaxYear.TWENTY_TWENTY_THREE_JANUARY, TaxYear.on(LocalDate.of(2024, 2, 1)))

        val pensioner = calculate(60000.0, pensionAge = true)
        assertEquals(0.0, pensioner.year.nationalInsurance, 0.001)
        assertTrue(Clarification.YES_SP in pensioner.listOfClarification)
    }

    @Test
    fun `student loans repay above the lowest plan's threshold, postgraduate loans besides`() {
        // With the second flag alone, 9% of the 6,530 above 28,470 is 587.70.
        assertEquals(587.70, calculate(35000.0, loans = StudentLoanPlans(false, true, false, false)).year.studentLoan, 0.001)
        // With the first and second flags, one charge of 9% on the 8,935 above the lower
        // threshold, 26,065, gives 804.15. The fourth flag adds 6% of the 14,000 above 21,000,
        // which is 840.
        val both = calculate(35000.0, loans = StudentLoanPlans(true, true, false, true)).year
        assertEquals(804.15, both.studentLoan, 0.001)
        assertEquals(840.0, both.postgraduateLoan, 0.001)
        // Both loans, 804.15 + 840 = 1,644.15, come off take-home on top of tax and NI.
        assertEquals(both.grossPay - both.incomeTax - both.nationalInsurance - 1644.15, both.takeHome, 0.001)

        val below = calculate(20000.0, loans = StudentLoanPlans(false, false, true, true))
        assertEquals(0.0, below.year.studentLoan + below.year.postgraduateLoan, 0.001)
        assertTrue(Clarification.BOTH_COMBINATION_GROSS_INCOME_BELOW_THRESHOLD in below.listOfClarification)
        assertFalse(Clarification.STUDENT_LOAN_GROSS_INCOME_BELOW_THRESHOLD in below.listOfClarification)
    }

    @Test
    fun `a pension contribution comes off the pay before tax but not before NI`() {
        // 5% of 30,000 is 1,500. Tax is 20% of 30,000 - 1,500 - 12,579 = 15,921, or 3,184.20. NI
        // is charged on all 30,000: 17,430 × 8% = 1,394.40.
        val percent = calculate(30000.0, pension = PensionContribution(5.0, PensionMethod.PERCENTAGE)).year
        assertEquals(1500.0, percent.pensionContribution, 0.001)
        assertEquals(3184.20, percent.incomeTax, 0.001)
        assertEquals(1394.40, percent.nationalInsurance, 0.001)

        // 100 a month is 1,200 a year and raises no annual-allowance note, while 31% of 200,000,
        // which is 62,000, does.
        val pounds = calculate(30000.0, pension = PensionContribution(100.0, PensionMethod.MONTHLY_AMOUNT_IN_POUNDS))
        assertEquals(100.0, pounds.monthly.pensionContribution, 0.001)
        assertFalse(Clarification.PENSION_ANNUAL_ALLOWANCE_EXCEEDED in pounds.listOfClarification)
        assertTrue(
            Clarification.PENSION_ANNUAL_ALLOWANCE_EXCEEDED in
                calculate(200000.0, pension = PensionContribution(31.0, PensionMethod.PERCENTAGE)).listOfClarification,
        )
    }

    @Test
    fun `hourly and four-weekly pay are made yearly and shared out over each period`() {
        // 15 × 37.5 = 562.50 a week; × 52 = 29,250 a year; ÷ 12 = 2,437.50 a month.
        val hourly = calculate(15.0, period = PayPeriod.HOURLY, perWeek = 37.5)
        assertEquals(29250.0, hourly.year.grossPay, 0.001)
        assertEquals(562.50, hourly.weekly.grossPay, 0.001)
        assertEquals(2437.50, hourly.monthly.grossPay, 0.001)

        // Thirteen four-week periods: 2,000 × 13 = 26,000.
        val fourWeekly = calculate(2000.0, period = PayPeriod.FOUR_WEEKLY)
        assertEquals(26000.0, fourWeekly.year.grossPay, 0.001)
        assertEquals(2000.0, fourWeekly.fourWeekly.grossPay, 0.001)
    }

    @Test(expected = InvalidHoursException::class)
    fun `hourly pay needs the hours worked a week`() {
        calculate(15.0, period = PayPeriod.HOURLY)
    }

    @Test(expected = InvalidWagesException::class)
    fun `wages must be above zero`() {
        calculate(0.0)
    }
}
