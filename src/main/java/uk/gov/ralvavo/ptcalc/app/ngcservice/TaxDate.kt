/*
 * Supplies tax-year values for display: the current year, a 31 July year end built from
 * SystemTime, and formatted strings for both.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice

import android.content.Context
import java.util.Calendar
import org.joda.time.format.DateTimeFormat
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime

open class TaxDate(private val context: Context, private val systemTime: SystemTime) {

    open fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    // 31 July of the current year, at midnight
    fun getTaxYearEnd(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = systemTime.now()
        // Only the year is taken from SystemTime; the month, day and time are fixed.
        calendar.set(calendar.get(Calendar.YEAR), Calendar.JULY, 31, 0, 0, 0)
        return calendar
    }

    /**
     * Fills the taxyear string resource with this year and the year after, both as text.
     */
    open fun formatTaxYear(year: Int): String =
        context.getString(R.string.taxyear, year.toString(), (year + 1).toString())

    open fun formatTaxYearEnd(): String {
        val taxEnd = getTaxYearEnd()
        val format = DateTimeFormat.forPattern("d MMMM yyyy")
        return format.print(taxEnd.timeInMillis)
    }

}
