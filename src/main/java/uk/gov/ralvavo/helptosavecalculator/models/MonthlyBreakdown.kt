/*
 * Carries one month's results: its number, savings so far and each period's bonus.
 */
package uk.gov.ralvavo.helptosavecalculator.models

data class MonthlyBreakdown(val monthNumber: Int,
                            val savingsToDate: Double,
                            val period1Bonus: Double,
                            val period2Bonus: Double)
