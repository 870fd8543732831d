package dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A date as the API writes it ("yyyy-MM-dd" unless another pattern is given), read as that day in the device's zone
 * (as the texts and reminders show it); text that does not parse gives null.
 */
fun String.toDate(pattern: String = "yyyy-MM-dd"): Date? =
    try {
        SimpleDateFormat(pattern, Locale.UK).parse(this)
    } catch (e: ParseException) {
        null
    }
