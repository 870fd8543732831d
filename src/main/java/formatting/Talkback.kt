package formatting

import java.math.BigDecimal

/** A reference as a screen reader should read it: each character on its own ("1 2 3 4"), not as one number. */
fun String.toTalkback(): String = filterNot { it.isWhitespace() }.toList().joinToString(" ")

/** An amount shown on screen ("£1,234.50") in its spoken form ("1234 pounds 50 pence"). */
fun String.toAmountTalkback(): String = DateUtils.amountDescription(parseAmount(this))

/** The number in an amount shown on screen: "£1,234.50" and "-£3" give 1234.50 and -3; no digits give zero. */
fun parseAmount(text: String): BigDecimal {
    val digits = text.filter { it.isDigit() || it == '.' || it == '-' }
    return digits.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
