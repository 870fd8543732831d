package payperiod

import uk.gov.ralvavo.calculator.model.PayPeriod

/**
 * Brings a wage for one pay period to its yearly figure, as the calculator counts periods: 52 weeks,
 * 13 four-week periods, 12 months; hourly and daily pay need the hours or days worked a week.
 */
object PayPeriodConverter {
    @JvmStatic
    fun convert(wage: Double, payPeriod: PayPeriod, howManyAWeek: Double?): Double = when (payPeriod) {
        PayPeriod.HOURLY, PayPeriod.DAILY -> wage * (howManyAWeek ?: 0.0) * 52
        PayPeriod.WEEKLY -> wage * 52
        PayPeriod.FOUR_WEEKLY -> wage * 13
        PayPeriod.MONTHLY -> wage * 12
        PayPeriod.YEARLY -> wage
    }
}
