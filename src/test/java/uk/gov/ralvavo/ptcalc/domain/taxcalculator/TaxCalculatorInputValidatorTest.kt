/*
 * Checks that each of the validator's three checks returns null for accepted input and, otherwise,
 * the string resource naming the fault.
 */
package uk.gov.ralvavo.ptcalc.domain.taxcalculator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uk.gov.ralvavo.ptcalc.common.R

/** The calculator input's checks: salary, weekly hours, and tax codes as the engine parses them. */
class TaxCalculatorInputValidatorTest {

    private val validator = TaxCalculatorInputValidator()

    @Test
    fun `salary must be a positive amount in pence under ten million`() {
        assertNull(validator.validateSalary("30000.50"))
        // Non-numeric text gets the below-minimum message, not the not-valid one.
        assertEquals(R.string.tax_calculator_input_gross_salary_error_below_min_number, validator.validateSalary("abc"))
        assertEquals(R.string.tax_calculator_input_gross_salary_error_above_max_number, validator.validateSalary("10000000"))
        // A number with three decimal places, more than pence allow, gets the not-valid message.
        assertEquals(R.string.tax_calculator_input_gross_salary_error_not_valid, validator.validateSalary("100.123"))
    }

    @Test
    fun `weekly hours must be between one and 168`() {
        assertNull(validator.validateWeeklyHours("37.5"))
        // ".5" parses to half an hour, below one, while the empty string on the next check is not
        // valid at all.
        assertEquals(R.string.tax_calculator_input_hourly_pay_hours_per_week_error_below_min_number, validator.validateWeeklyHours(".5"))
        assertEquals(R.string.tax_calculator_input_hourly_pay_hours_per_week_error_above_max_number, validator.validateWeeklyHours("169"))
        assertEquals(R.string.tax_calculator_input_hourly_pay_hours_per_week_error_not_valid, validator.validateWeeklyHours(""))
    }

    @Test
    fun `tax codes the engine parses pass, others are refused`() {
        // The empty code passes, as does a code with a space and a W1 suffix.
        listOf("", "1257L", "S1257L", "C1257L", "K475", "BR", "SD2", "NT", "0T", "1257L W1").forEach {
            // The code itself is the assertion message, so a failure names which code broke.
            assertNull(it, validator.validateTaxCode(it))
        }
        listOf("1257", "12345L", "D2", "XY1257L").forEach {
            assertEquals(it, R.string.tax_calculator_input_tax_code_format_error, validator.validateTaxCode(it))
        }
    }
}
