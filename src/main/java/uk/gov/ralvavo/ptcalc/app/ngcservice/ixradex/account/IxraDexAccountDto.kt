/*
 * Holds one savings account's state as a single data class: money amounts as nullable BigDecimal,
 * dates as strings, and nested DTOs for bonus terms, blocking, errors and the savings goal. Only
 * openedYearMonth and currentBonusTerm are required non-null, while savingsGoalsEnabled defaults
 * to false and daysRemainingInMonth to 0.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so its field
 * names stay as declared.
 */
@Keep
data class IxraDexAccountDto(

    var balance: BigDecimal?,
    var highestBalance: BigDecimal?,
    var paidInThisMonth: BigDecimal?,
    var canPayInThisMonth: BigDecimal?,
    var maximumPaidInThisMonth: BigDecimal?,
    var openedYearMonth: String,
    var number: String?,
    var closureDate: String?,
    var closingBalance: BigDecimal?,
    var bonusTerms: Array<BonusTermDto>?,
    var thisMonthEndDate: String?,
    var nextPaymentMonthStartDate: String?,
    var accountHolderName: String?,
    var accountHolderEmail: String?,
    var isClosed: Boolean?,
    var blocked: BlockedDto?,
    var accountError: ErrorDto?,
    var savingsGoalsEnabled: Boolean = false,
    var savingsGoal: SavingsGoalDto?,
    var daysRemainingInMonth: Int = 0,
    var currentBonusTerm: String,

    // NBA
    val nbaPayee: String?,
    val nbaSortCode: String?,
    var nbaAccountNumber: String?,
    val nbaRollNumber: String?,
    val potentialBonus: BigDecimal?

)
