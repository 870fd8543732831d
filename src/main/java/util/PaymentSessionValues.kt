package util

import java.math.BigDecimal
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * An amount in pence as pounds: 1234 becomes 12.34.
 */
fun BigDecimal.toAmount(): BigDecimal = movePointLeft(2)

/**
 * A "yyyy-MM-dd" date of the payments API (the form the app sends a payment date in); text that
 * does not parse gives null.
 */
fun String.toDate(): Date? = SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse(this, ParsePosition(0))
