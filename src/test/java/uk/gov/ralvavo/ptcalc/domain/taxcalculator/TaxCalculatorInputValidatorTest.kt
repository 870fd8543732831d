package uk.gov.ralvavo.ptcalc.domain.taxcalculator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The calculator input's checks: salary, weekly hours, and tax codes as the engine parses them. */
class TaxCalculatorInputValidatorTest {

    private val validator = TaxCalculatorInputValidator()

    @Test
    fun `salary must be a positive amount in pence under ten million`() {
        assertNull(validator.validateSalary("30000.50"))
        assertEquals(2131889974, validator.validateSalary("abc"))
        assertEquals(2131889973, validator.validateSalary("10000000"))
        assertEquals(2131889975, validator.validateSalary("100.123"))
    }

    @Test
    fun `weekly hours must be between one and 168`() {
        assertNull(validator.validateWeeklyHours("37.5"))
        assertEquals(2131889978, validator.validateWeeklyHours(".5"))
        assertEquals(2131889977, validator.validateWeeklyHours("169"))
        assertEquals(2131889979, validator.validateWeeklyHours(""))
    }

    @Test
    fun `tax codes the engine parses pass, others are refused`() {
        listOf("", "1257L", "S1257L", "C1257L", "K475", "BR", "SD2", "NT", "0T", "1257L W1").forEach {
            assertNull(it, validator.validateTaxCode(it))
        }
        listOf("1257", "12345L", "D2", "XY1257L").forEach {
            assertEquals(it, 2131889995, validator.validateTaxCode(it))
        }
    }
}
