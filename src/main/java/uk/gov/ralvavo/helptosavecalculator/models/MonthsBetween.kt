package uk.gov.ralvavo.helptosavecalculator.models

import java.util.Calendar
import java.util.TimeZone

/**
 * Calendar months still to pay into after the month ending at [fromMillis] up to the month holding [toMillis] (both
 * midnight UTC, as [YearMonthDayInput.toMillis] gives): June's end to the next June's end is 12. None once past.
 */
object MonthsBetween {
    @JvmStatic
    fun monthsBetween(fromMillis: Double, toMillis: Double): Int {
        val months = monthIndex(toMillis) - monthIndex(fromMillis)
        return if (months > 0) months else 0
    }

    private fun monthIndex(millis: Double): Int {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = millis.toLong()
        return calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH)
    }
}
