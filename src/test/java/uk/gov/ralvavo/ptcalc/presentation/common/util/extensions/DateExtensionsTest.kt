package uk.gov.ralvavo.ptcalc.presentation.common.util.extensions

import java.math.BigDecimal
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.gov.ralvavo.ptcalc.domain.money.Money

/**
 * The amounts the tax calculator's results and the tax credits payments show, and what screen readers say for them;
 * the served dates the PAYE payments read by day.
 */
class DateExtensionsTest {

    @Test
    fun `amounts show their pence, and their spoken form reads back the shown figure`() {
        assertEquals("£1,234.50", 1234.5.formatDoubleDigits(true))
        assertEquals("£1,234.50", 1234.5.formatDoubleDigits())
        assertEquals("1234 pounds 50 pence", 1234.5.formatDoubleAsText(true))
        assertEquals("1234 pounds 50 pence", 1234.5.formatDoubleAsText())
        assertEquals("£10.05", Money(BigDecimal("10.05")).formatMoney(true))
        assertEquals("10 pounds 5 pence", Money(BigDecimal("10.05")).moneyToIsoString())
        assertEquals("", (null as Money?).moneyToIsoString())
    }

    @Test
    fun `a served date keeps its day on a device west of UTC`() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            assertEquals(28, "2024-12-28".toCalendarWithFormat("yyyy-MM-dd")!!.get(Calendar.DAY_OF_MONTH))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
