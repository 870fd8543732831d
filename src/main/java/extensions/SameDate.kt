package extensions

import app.clock.Clock
import java.util.Calendar
import java.util.Date

/** Whether the date falls on the clock's today (the same calendar day, in the device's time zone). */
fun Date.isSameDate(clock: Clock): Boolean {
    val day = Calendar.getInstance().apply { time = this@isSameDate }
    val today = Calendar.getInstance().apply { time = clock.currentDate() }
    return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
}
