/*
 * Holds one IxraDex account's balances, monthly pay-in limits, dates, closure details, blocks and
 * savings-goal fields as mutable properties with defaults. Because it is a plain class, its
 * toString, equals and hashCode are written by hand, and each lists every constructor property; a
 * property missing from one of them is ignored by that method. The has… helpers read accountBlocks
 * and the savings-goal fields, and AccountBlock.addTo offers a way to build that EnumSet.
 */
package uk.gov.ralvavo.ptcalc.domain.user

import java.util.Date
import java.util.EnumSet

import uk.gov.ralvavo.ptcalc.domain.money.Money

/**
 * All properties are var, so changing one changes equals and hashCode; do not mutate an instance
 * while it is held in a hash-based set or used as a map key.
 */
class IxraDexAccount(
    var balance: Money? = null,
    var paidInThisMonth: Money? = null,
    var canPayInThisMonth: Money? = null,
    var maximumPaidInThisMonth: Money? = null,
    var thisMonthEndDate: Date? = null,
    var nextPaymentMonthStartDate: Date? = null,
    var accountHolderName: String? = null,
    var accountHolderEmail: String? = null,
    var bonusTerms: List<BonusTerm> = emptyList(),
    var isAccountIsClosed: Boolean = false,
    var accountClosureDate: Date? = null,
    var accountClosingBalance: Money? = null,
    var accountOpened: Date? = null,
    var accountNumber: String? = null,
    var accountBlocks: EnumSet<AccountBlock>? = null,
    var accountError: String? = null,
    var savingsGoalsEnabled: Boolean = false,
    var savingsGoalAmount: Money? = null,
    var savingsGoalName: String? = null,
    var daysRemainingInMonth: Int = 0,
    var isLastMonthOfAccountOrLater: Boolean = false,
    var currentBonusTerm: CurrentBonusTerm = CurrentBonusTerm.FIRST
) {
    /**
     * True when the goal amount is above zero pence or the name has non-blank text; a null amount
     * counts as 0, so amount null with name "Holiday" gives true, while amount 0 with name "  "
     * gives false.
     */
    fun hasSavingsGoal(): Boolean =
        (savingsGoalAmount?.toPence() ?: 0L) > 0L || !savingsGoalName.isNullOrBlank()

    /**
     * A null set reads as having no blocks, so this gives false instead of throwing.
     */
    fun hasAccountBlock(accountBlock: AccountBlock): Boolean =
        accountBlocks?.contains(accountBlock) == true

    /**
     * False for a null set as well as for an empty one.
     */
    fun hasAccountBlocks(): Boolean = !accountBlocks.isNullOrEmpty()

    enum class CurrentBonusTerm {
        FIRST,
        SECOND,
        AFTER_FINAL_TERM
    }

    enum class AccountBlock {
        UNSPECIFIED,
        PAYMENTS,
        WITHDRAWALS,
        BONUSES;

        /**
         * Adds this block only when b is exactly true, leaves the set alone for false or null, and
         * returns the same mutated set rather than a copy; for example, PAYMENTS.addTo(s, true)
         * followed by BONUSES.addTo(s, null) leaves s holding only PAYMENTS.
         */
        fun addTo(blocks: EnumSet<AccountBlock>, b: Boolean?): EnumSet<AccountBlock> {
            if (b == true) blocks.add(this)
            return blocks
        }
    }

    /**
     * As a data class its equality covers all five fields, which is what lets bonusTerms be
     * compared inside the account's equals.
     */
    data class BonusTerm(
        val bonusEstimate: Money,
        val bonusPaid: Money,
        val endDate: Date,
        val bonusPaidOnOrAfter: Date,
        val balanceMustBeMoreThanForBonus: Money
    )

    /**
     * Follows the Name(prop=value, ...) layout a data class would print, in constructor order.
     */
    override fun toString(): String =
        "IxraDexAccount(" +
            "balance=$balance, " +
            "paidInThisMonth=$paidInThisMonth, " +
            "canPayInThisMonth=$canPayInThisMonth, " +
            "maximumPaidInThisMonth=$maximumPaidInThisMonth, " +
            "thisMonthEndDate=$thisMonthEndDate, " +
            "nextPaymentMonthStartDate=$nextPaymentMonthStartDate, " +
            "accountHolderName=$accountHolderName, " +
            "accountHolderEmail=$accountHolderEmail, " +
            "bonusTerms=$bonusTerms, " +
            "isAccountIsClosed=$isAccountIsClosed, " +
            "accountClosureDate=$accountClosureDate, " +
            "accountClosingBalance=$accountClosingBalance, " +
            "accountOpened=$accountOpened, " +
            "accountNumber=$accountNumber, " +
            "accountBlocks=$accountBlocks, " +
            "accountError=$accountError, " +
            "savingsGoalsEnabled=$savingsGoalsEnabled, " +
            "savingsGoalAmount=$savingsGoalAmount, " +
            "savingsGoalName=$savingsGoalName, " +
            "daysRemainingInMonth=$daysRemainingInMonth, " +
            "isLastMonthOfAccountOrLater=$isLastMonthOfAccountOrLater, " +
            "currentBonusTerm=$currentBonusTerm" +
            ")"

    /**
     * The identity shortcut comes first, then a type check that also rejects null; the nullable
     * properties compare with ==, so two nulls match, and accountBlocks is compared by set
     * contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IxraDexAccount) return false
        return balance == other.balance &&
            paidInThisMonth == other.paidInThisMonth &&
            canPayInThisMonth == other.canPayInThisMonth &&
            maximumPaidInThisMonth == other.maximumPaidInThisMonth &&
            thisMonthEndDate == other.thisMonthEndDate &&
            nextPaymentMonthStartDate == other.nextPaymentMonthStartDate &&
            accountHolderName == other.accountHolderName &&
            accountHolderEmail == other.accountHolderEmail &&
            bonusTerms == other.bonusTerms &&
            isAccountIsClosed == other.isAccountIsClosed &&
            accountClosureDate == other.accountClosureDate &&
            accountClosingBalance == other.accountClosingBalance &&
            accountOpened == other.accountOpened &&
            accountNumber == other.accountNumber &&
            accountBlocks == other.accountBlocks &&
            accountError == other.accountError &&
            savingsGoalsEnabled == other.savingsGoalsEnabled &&
            savingsGoalAmount == other.savingsGoalAmount &&
            savingsGoalName == other.savingsGoalName &&
            daysRemainingInMonth == other.daysRemainingInMonth &&
            isLastMonthOfAccountOrLater == other.isLastMonthOfAccountOrLater &&
            currentBonusTerm == other.currentBonusTerm
    }

    /**
     * Combines the properties in the same order as equals with the usual 31 multiplier, so equal
     * objects hash alike; nulls add 0, Booleans add 1 or 0, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + (paidInThisMonth?.hashCode() ?: 0)
        result = 31 * result + (canPayInThisMonth?.hashCode() ?: 0)
        result = 31 * result + (maximumPaidInThisMonth?.hashCode() ?: 0)
        result = 31 * result + (thisMonthEndDate?.hashCode() ?: 0)
        result = 31 * result + (nextPaymentMonthStartDate?.hashCode() ?: 0)
        result = 31 * result + (accountHolderName?.hashCode() ?: 0)
        result = 31 * result + (accountHolderEmail?.hashCode() ?: 0)
        result = 31 * result + bonusTerms.hashCode()
        result = 31 * result + (if (isAccountIsClosed) 1 else 0)
        result = 31 * result + (accountClosureDate?.hashCode() ?: 0)
        result = 31 * result + (accountClosingBalance?.hashCode() ?: 0)
        result = 31 * result + (accountOpened?.hashCode() ?: 0)
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + (accountBlocks?.hashCode() ?: 0)
        result = 31 * result + (accountError?.hashCode() ?: 0)
        result = 31 * result + (if (savingsGoalsEnabled) 1 else 0)
        result = 31 * result + (savingsGoalAmount?.hashCode() ?: 0)
        result = 31 * result + (savingsGoalName?.hashCode() ?: 0)
        result = 31 * result + daysRemainingInMonth
        result = 31 * result + (if (isLastMonthOfAccountOrLater) 1 else 0)
        result = 31 * result + currentBonusTerm.hashCode()
        return result
    }
}
