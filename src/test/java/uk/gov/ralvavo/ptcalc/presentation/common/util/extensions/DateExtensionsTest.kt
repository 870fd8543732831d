package uk.gov.ralvavo.ptcalc.presentation.common.util.extensions

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.gov.ralvavo.ptcalc.domain.money.Money

/** The amounts the tax calculator's results and the tax credits payments show, and what screen readers say for them. */
class DateExtensionsTest {

    @Test
    fun `amounts show with or without pence, and their spoken form reads back the shown figure`() {
        assertEquals("£1,234.50", 1234.5.formatDoubleDigits(true))
        assertEquals("£1,235", 1234.5.formatDoubleDigits())
        assertEquals("1234 pounds 50 pence", 1234.5.formatDoubleAsText(true))
        assertEquals("1235 pounds", 1234.5.formatDoubleAsText())
        assertEquals("£10.05", Money(BigDecimal("10.05")).formatMoney(true))
        assertEquals("10 pounds 5 pence", Money(BigDecimal("10.05")).moneyToIsoString())
        assertEquals("", (null as Money?).moneyToIsoString())
    }
}
