package uk.gov.ralvavo.calculator.utils

import uk.gov.ralvavo.calculator.model.PayPeriod

/**
 * A wage for [payPeriod] as a yearly one: hourly and daily pay times the hours or days a week ([howManyAWeek])
 * times 52, weekly times 52, four-weekly times 13, monthly times 12.
 */
fun convertWageToYearly(wages: Double, payPeriod: PayPeriod, howManyAWeek: Double?): Double = when (payPeriod) {
    PayPeriod.HOURLY, PayPeriod.DAILY -> wages * (howManyAWeek ?: 0.0) * 52
    PayPeriod.WEEKLY -> wages * 52
    PayPeriod.FOUR_WEEKLY -> wages * 13
    PayPeriod.MONTHLY -> wages * 12
    PayPeriod.YEARLY -> wages
}
