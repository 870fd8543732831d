/*
 * Holds the inputs for a first-bonus calculation: payments, current balance, this month's end
 * date, both term end dates and the balance needed for a bonus.
 */
package uk.gov.ralvavo.helptosavecalculator.models

data class FirstBonusInput(val regularPayment: Double,
                           val currentBalance: Double,
                           val paidInThisMonth: Double,
                           val thisMonthEndDate: YearMonthDayInput,
                           val firstTermEndDate: YearMonthDayInput,
                           val secondTermEndDate: YearMonthDayInput,
                           val balanceMustBeMoreThanForBonus: Double)
