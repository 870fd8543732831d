/*
 * Extension helpers for presentation code: string tidying, name capitalisation, WebView dark mode,
 * amount formatting through DateUtils, and date parsing and formatting. The date parse and format
 * helpers work in UTC, so a served date string keeps the same day in any device zone. Amount
 * helpers that take text first run it through parseBigDecimal, which strips everything but digits,
 * minus and the locale's separators. The functions keep no shared state.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.util.extensions

import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.webkit.WebSettings
import android.webkit.WebView
import java.math.BigDecimal
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import formatting.DateUtils
import uk.gov.ralvavo.ptcalc.domain.money.Money

fun String?.quote() = if (this != null) "'" + this + "'" else null

/**
 * Puts a space after every character and trims the last one, so "ab1" becomes "a b 1"; null gives
 * an empty string.
 */
fun String?.insertSpaces(): String {
        val stringBuilder = StringBuilder()
        if (this != null) {
            for (char in this) {
                stringBuilder.append(char)
                stringBuilder.append(" ")
            }
        }
        return stringBuilder.toString().trim()
    }

fun String.capitaliseName(): String {
    val DELIMITERS = charArrayOf(' ', '-', '\'')

    if (this.isEmpty()) {
        return this
    }

    // Lowercasing first means only the first letter and letters after a delimiter end up
    // capitalised, e.g. "o'NEIL-SMITH" becomes "O'Neil-Smith".
    val chars = this.toLowerCase(Locale.getDefault()).toCharArray()
    var capitaliseNext = true

    // Title-case the first letter of the name and every letter that follows a delimiter
    for (i in chars.indices) {
        if (chars[i] in DELIMITERS) {
            capitaliseNext = true
        } else if (capitaliseNext) {
            chars[i] = Character.toTitleCase(chars[i])
            capitaliseNext = false
        }
    }

    return String(chars)
}

/**
 * On Android Q and later, forces dark WebView rendering when the system is in night mode;
 * otherwise the settings are left as they are.
 */
fun WebView.enableDayNightMode() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val nightModeFlags = this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> {
                settings.forceDark = WebSettings.FORCE_DARK_ON
            }
            Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
            }
        }
    }
}

fun Date.formatDate(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault())
        .also { it.timeZone = TimeZone.getTimeZone("UTC") }
        .format(this)

/**
 * Null text becomes zero through parseBigDecimal before it is described.
 */
fun String?.formatDecimalIso(): String = DateUtils.amountDescription(parseBigDecimal(this))

/**
 * A null Money or a null amount gives an empty string.
 */
fun Money?.moneyToIsoString(): String = this?.amount?.let { DateUtils.amountDescription(it) } ?: ""

@JvmOverloads
fun Double.formatDoubleAsText(pounds: Boolean = false): String =
    DateUtils.formatAmount(BigDecimal(this), pounds, 2).formatDecimalIso()

/**
 * Builds a tel: Uri from the text as given, spaces included.
 */
fun String.formatForDialer() = Uri.parse("tel:$this")

fun Double.formatDoubleDigits(pounds: Boolean = false): String =
    DateUtils.formatAmount(BigDecimal(this), pounds, 2)

fun String?.formatStringDigits(pounds: Boolean = false): String =
    DateUtils.formatAmount(parseBigDecimal(this), pounds, 2)

fun Money.formatMoney(pounds: Boolean = false): String = DateUtils.formatAmount(this.amount, pounds, 2)

fun String.fromHtml(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    else Html.fromHtml(this)

/**
 * True when this date is at least the given number of whole days after since, in milliseconds;
 * e.g. days = 1 needs a difference of 86,400,000 ms or more.
 */
fun Date.haveDaysPassed(since: Long, days: Int): Boolean {
    val endDate = this.time
    val diff = endDate - since
    if (diff >= TimeUnit.DAYS.toMillis(days.toLong())) {
        return true
    }
    return false
}

/**
 * An empty string is false.
 */
fun String.isAllDigits() = isNotEmpty() && all { it.isDigit() }

/**
 * Only the plain space is removed; tabs and non-breaking spaces stay.
 */
fun String.removeSpaces(): String {
    val buffer = StringBuilder()
    for (element in this) {
        if (element != ' ') {
            buffer.append(element)
        }
    }
    return buffer.toString()
}


fun String.replaceSpacesWithNonBreakingSpaces(): String {
    return this.replace(" ", "\u00A0")
}

/**
 * Keeps only digits, minus and the default locale's decimal and grouping separators, then parses
 * in that locale; in a UK-style locale "£1,234.50" gives 1234.50. Null gives zero, and text with
 * no number left makes parse throw.
 */
fun parseBigDecimal(numberString: String?): BigDecimal {
    if(numberString != null) {
        val format = NumberFormat.getInstance() as DecimalFormat
        format.isParseBigDecimal = true
        val decimalSeparator = format.decimalFormatSymbols.decimalSeparator //Gets . or ,
        val groupingSeparator = format.decimalFormatSymbols.groupingSeparator //Gets , or .
        val pattern = Pattern.compile("[^\\d-$decimalSeparator$groupingSeparator]") //Excludes all but digits, minus sign or decimal or grouping separator
        return format.parse(pattern.matcher(numberString).replaceAll("")) as BigDecimal
    }else
        return BigDecimal(0.0)
}

/**
 * Uses the device's default zone, unlike the UTC parsing helpers.
 */
fun Date.toCalendar(): Calendar {
    return Calendar.getInstance().apply {
        time = this@toCalendar
    }
}

fun String.toCalendarWithFormat(format: String): Calendar? {

    var cal: Calendar? = null
    try {
        // The parse uses UTC, and so does the Calendar it fills: its fields are the served date in any device zone.
        val sdf = SimpleDateFormat(format, Locale.UK).also { it.timeZone = TimeZone.getTimeZone("UTC") }
        sdf.parse(this)?.let { d ->
            cal = Calendar.getInstance(sdf.timeZone)
            cal!!.time = d
        }
    } catch (e: Exception) {
        // Unparseable input yields null
    }

    return cal
}

/**
 * Parses in UTC with the default locale.
 */
fun String.toDateWithFormat(format: String): Date? {
    var cal: Date? = null
    try {
        cal = SimpleDateFormat(format, Locale.getDefault()).also { it.timeZone = TimeZone.getTimeZone("UTC") }.parse(this)
    } catch (e: Exception) {
        // Unparseable input yields null
    }

    return cal
}

/**
 * Unparseable input comes back unchanged rather than null.
 */
fun String.transformDateFormat(from: String, to: String): String {
    return this.toDateWithFormat(from)?.let {
        SimpleDateFormat(to, Locale.UK).also { f -> f.timeZone = TimeZone.getTimeZone("UTC") }.format(it)
    }?: this
}

fun Date.toDayMonthString() = formatDate("d MMMM")

fun Date.toDayMonthYearString() = formatDate("d MMMM yyyy")


/**
 * Digests the string's UTF-8 bytes and appends each byte as two lowercase hex digits, giving 64
 * characters.
 */
fun String.toSha256(): String {
    val bytes = this.toByteArray()
    val md = MessageDigest.getInstance("SHA-256")
    val digest = md.digest(bytes)
    return digest.fold("", { str, it -> str + "%02x".format(it) })
}
