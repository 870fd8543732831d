package formatting

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The calculator's answers as shown (written: R8 had merged them away; the money forms are [DateUtils]'s).
 */

/** An amount of money as shown, "£1,234.50" with pence, "£1,235" without. */
fun Double.formatAsMoney(withPence: Boolean): String = DateUtils.formatAmount(BigDecimal.valueOf(this), withPence, 0)

/** An amount of money as a screen reader says it: "1234 pounds 50 pence". */
fun Double.formatAsMoneyContentDescription(): String = DateUtils.amountDescription(BigDecimal.valueOf(this))

/** A number as typed, without trailing zeros: 37.5 as "37.5", 40.0 as "40". */
fun Double.formatAsNumber(): String = DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.UK)).format(this)

/** An amount of money rounded to whole pence (half up). */
fun roundAmount(amount: Double): Double = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toDouble()
