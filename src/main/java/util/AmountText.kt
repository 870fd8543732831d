package util

import formatting.DateUtils
import java.math.BigDecimal

/** The amount as shown on screen, with pence unless [withPence] is false (formatting.DateUtils' form). */
fun BigDecimal.formatAmount(withPence: Boolean = true): String = DateUtils.formatAmount(this, withPence, 0)

/** The amount as a screen reader says it. */
fun formatAmountDescription(amount: BigDecimal): String = DateUtils.amountDescription(amount)
