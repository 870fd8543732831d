/*
 * Holds the inputs for a final-bonus calculation: payments, current balance, this month's and the
 * second term's end dates, the balance needed for a bonus and a second-term bonus estimate.
 */
package uk.gov.ralvavo.helptosavecalculator.models

data class FinalBonusInput(val regularPayment: Double,
                           val currentBalance: Double,
                           val paidInThisMonth: Double,
                           val canPayInThisMonth: Double,
                           val thisMonthEndDate: YearMonthDayInput,
                           val secondTermEndDate: YearMonthDayInput,
                           val balanceMustBeMoreThanForBonus: Double,
                           val secondTermBonusEstimate: Double)
