package uk.gov.ralvavo.calculator.model

/**
 * How often the entered wage is paid. The order is relied on: the result screen picks its tab by
 * ordinal (hourly and weekly show the weekly tab, four-weekly, monthly and yearly their own).
 */
enum class PayPeriod {
    HOURLY,
    DAILY,
    WEEKLY,
    FOUR_WEEKLY,
    MONTHLY,
    YEARLY,
}
