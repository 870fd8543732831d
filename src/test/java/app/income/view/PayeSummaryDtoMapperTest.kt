/*
 * Parses JSON with Gson into a PayeSummaryDto, maps it with PayeSummaryDtoMapper, and checks the
 * resulting PayeSummary field by field. The mapper uses the real system clock, so whether a
 * payment counts as future depends on when the test runs; the fixtures use years as far apart as
 * 2999 and 2024 so this stays stable. One test changes the JVM's default time zone and restores it
 * in finally, because localDay and the mapped calendars use the default zone.
 */
package app.income.view

import app.clock.SystemClock2
import com.google.gson.Gson
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryDto
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.RepaymentStatus

/** Job 44: the PAYE summary the service sends, as the app maps it for its screens. */
class PayeSummaryDtoMapperTest {

    private val mapper = PayeSummaryDtoMapper(SystemClock2())

    private fun summary(json: String): PayeSummary =
        mapper.toPayeSummary(Gson().fromJson(json, PayeSummaryDto::class.java))

    /**
     * Parses in the default time zone, giving local midnight, which is what the mapped calendars
     * are compared with.
     */
    private fun localDay(text: String) = SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse(text)

    @Test
    fun `maps incomes, payments, repayment and tax code change`() {
        // The second payment's date is in day/month/year form and the third is in the past, so one
        // payment is dropped and the remaining two differ on futurePayment.
        val result = summary(
            """
            {"taxYear": 2024, "payeSomethingWrongLink": "/wrong",
             "employments": [{"name": "Acme", "taxCode": "1257L", "amount": 30000, "payeNumber": "123/AB",
               "payments": [
                 {"date": "2999-01-28", "amount": 2500, "amountYearToDate": 25000, "taxAmountYearToDate": 3000,
                  "nationalInsuranceAmountYearToDate": 1000, "taxAmount": 300, "nationalInsuranceAmount": 100},
                 {"date": "28/12/2024", "amount": 2500},
                 {"date": "2024-11-28", "amount": 2400, "taxAmount": 290, "nationalInsuranceAmount": 95}]}],
             "pensions": [{"name": "Pension Co", "amount": 4000,
               "payments": [{"date": "2024-11-28", "amount": 300}]}],
             "repayment": {"paymentStatus": "REFUND", "amount": 120.50, "taxYear": 2023},
             "taxCodeChange": {"hasChanged": true, "startDate": "2024-10-06",
               "taxCodeChangeUrl": "/change", "taxCodeChangeUrlCy": "/newid"}}
            """
        )

        assertEquals(2024, result.taxYear)
        val employment = result.employments.single()
        assertEquals("Acme", employment.name)
        // The payment whose date does not read as yyyy-MM-dd is dropped; the others keep their order.
        val payments = employment.payments.map { it as IncomePayment }
        // 2500 is the 2999 payment and 2400 the 2024 one, in the JSON's order.
        assertEquals(listOf(BigDecimal(2500), BigDecimal(2400)), payments.map { it.amount })
        // The same instance as the first payment; with this data it is both first in the list and
        // the latest date.
        assertSame(payments[0], employment.latestPayment)
        assertEquals(localDay("2999-01-28"), payments[0].date.time)
        assertTrue(payments[0].futurePayment)
        assertFalse(payments[1].futurePayment)
        // Year-to-date totals the service leaves out count as zero.
        assertEquals(BigDecimal.ZERO, payments[1].amountYearToDate)
        assertEquals(BigDecimal.ZERO, payments[1].taxAmountYearToDate)
        assertEquals(BigDecimal(290), payments[1].taxAmount)
        // Pensions are listed without their payments.
        val pension = result.pensions.single()
        assertEquals("Pension Co", pension.name)
        // The pension's one payment in the JSON is not carried over.
        assertTrue(pension.payments.isEmpty())
        assertNull(pension.latestPayment)
        // An income is found again by the id the mapping gave it.
        assertSame(employment, result.findIncome(employment.uuid, false))

        assertEquals(RepaymentStatus.REFUND, result.repayment.paymentStatus)
        // Compared with a BigDecimal built from a string so the scale of 120.50, two places,
        // matches, since BigDecimal.equals counts scale.
        assertEquals(BigDecimal("120.50"), result.repayment.amount)
        assertTrue(result.taxCodeChange.hasChanged)
        assertEquals(localDay("2024-10-06"), result.taxCodeChange.startDate.time)
    }

    /** West of UTC, a payment's and the tax code change's days stay the days the service sends (not the day before). */
    @Test
    fun `dates keep their day west of UTC`() {
        // Kept so the finally block can restore the JVM default for later tests.
        val zone = TimeZone.getDefault()
        // New York is behind UTC, so a date read as UTC midnight would fall on the previous local
        // day, the 27th instead of the 28th.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val result = summary(
                """{"taxYear": 2024, "employments": [{"name": "Acme", "amount": 30000, "payments": [{"date": "2024-12-28", "amount": 2500, "taxAmount": 300, "nationalInsuranceAmount": 125}]}],
                    "taxCodeChange": {"hasChanged": true, "startDate": "2024-10-06", "taxCodeChangeUrl": "/change", "taxCodeChangeUrlCy": "/newid"}}"""
            )
            // DAY_OF_MONTH is read in the calendar's own zone; 28 shows the day survived the
            // change of zone.
            assertEquals(28, (result.employments.single().payments.single() as IncomePayment).date.get(Calendar.DAY_OF_MONTH))
            assertEquals(6, result.taxCodeChange.startDate.get(Calendar.DAY_OF_MONTH))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun `a summary without repayment, tax code change or payments maps to none`() {
        // The JSON has no repayment, taxCodeChange or previousEmployments keys, and the employment
        // has no payments key.
        val result = summary(
            """{"taxYear": 2024, "payeSomethingWrongLink": "/wrong",
                "employments": [{"name": "Acme", "amount": 30000}]}"""
        )

        assertNull(result.repayment)
        assertNull(result.taxCodeChange)
        // The missing previousEmployments key maps to null, not to an empty list.
        assertNull(result.previousEmployments)
        val employment = result.employments.single()
        assertTrue(employment.payments.isEmpty())
        assertNull(employment.latestPayment)
    }
}
