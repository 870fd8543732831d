/*
 * Stores a calendar date as three integers and converts it to Unix milliseconds through korlibs
 * DateTime.
 */
package uk.gov.ralvavo.helptosavecalculator.models

import korlibs.time.DateTime

data class YearMonthDayInput(val year: Int,
                             val month: Int,
                             val day: Int) {
  fun toMillis(): Double = DateTime(year, month, day).unixMillis
}
