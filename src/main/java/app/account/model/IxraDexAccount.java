/*
 * Carries one account's state as public fields: balances and monthly pay-in amounts, month dates,
 * holder details, bonus terms, closure data, a block set, a savings goal, the nba payment details
 * and a potential bonus. Three query methods derive answers from those fields: effectiveEndDate
 * picks between the closure date and the second bonus term's end, hasSavingsGoal reads the goal
 * amount and name, and hasAccountBlock tests the block set. equals, hashCode and toString each
 * walk all twenty-eight fields in the constructor's parameter order. Every field is mutable, and
 * reassigning one changes equality and hash, so an instance held in a hash-based collection must
 * not be changed.
 */
package app.account.model;

import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util4.BundleUtils;
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexAccount$AccountBlock;
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexAccount$CurrentBonusTerm;

public final class IxraDexAccount {
    /**
     * Null when no closure is recorded; effectiveEndDate then returns the second bonus term's end
     * date.
     */
    public Date accountClosureDate;
    public MoneyAmount accountClosingBalance;
    public String accountError;
    public String accountHolderEmail;
    public String accountHolderName;
    /**
     * Raw set of block values that may be null; hasAccountBlock treats null as holding no blocks.
     */
    public EnumSet accountBlocks;
    public String accountNumber;
    public Date accountOpened;
    public MoneyAmount balance;
    /**
     * List of BonusTerm entries, null-checked by the constructor; effectiveEndDate casts and reads
     * index 1, so it needs at least two entries.
     */
    public List bonusTerms;
    public MoneyAmount canPayInThisMonth;
    /**
     * Null-checked by the constructor; equals compares it by reference rather than with equals.
     */
    public IxraDexAccount$CurrentBonusTerm currentBonusTerm;
    public int daysRemainingInMonth;
    public MoneyAmount highestBalance;
    public boolean isAccountClosed;
    public boolean isLastMonthOfAccountOrLater;
    public String nbaAccountNumber;
    public String nbaPayee;
    public String nbaRollNumber;
    public String nbaSortCode;
    public Date nextPaymentMonthStartDate;
    public MoneyAmount maximumPaidInThisMonth;
    public MoneyAmount paidInThisMonth;
    public MoneyAmount potentialBonus;
    public boolean savingsGoalsEnabled;
    /**
     * Read by hasSavingsGoal through toPence, which truncates to whole pence.
     */
    public MoneyAmount savingsGoalAmount;
    public String savingsGoalName;
    public Date thisMonthEndDate;

    /**
     * Copies each argument into the field of the same name; only bonusTerms and currentBonusTerm
     * are null-checked, in that order and before any field is set, and every other reference
     * argument may be null.
     */
    public IxraDexAccount(MoneyAmount balance, MoneyAmount highestBalance, MoneyAmount paidInThisMonth, MoneyAmount canPayInThisMonth, MoneyAmount maximumPaidInThisMonth, Date thisMonthEndDate, Date nextPaymentMonthStartDate, String accountHolderName, String accountHolderEmail, List bonusTerms, boolean isAccountClosed, Date accountClosureDate, MoneyAmount accountClosingBalance, Date accountOpened, String accountNumber, EnumSet accountBlocks, String accountError, boolean savingsGoalsEnabled, MoneyAmount savingsGoalAmount, String savingsGoalName, int daysRemainingInMonth, boolean isLastMonthOfAccountOrLater, IxraDexAccount$CurrentBonusTerm currentBonusTerm, String nbaPayee, String nbaSortCode, String nbaAccountNumber, String nbaRollNumber, MoneyAmount potentialBonus) {
        Intrinsics.checkNotNullParameter(bonusTerms, "bonusTerms");
        Intrinsics.checkNotNullParameter(currentBonusTerm, "currentBonusTerm");
        this.balance = balance;
        this.highestBalance = highestBalance;
        this.paidInThisMonth = paidInThisMonth;
        this.canPayInThisMonth = canPayInThisMonth;
        this.maximumPaidInThisMonth = maximumPaidInThisMonth;
        this.thisMonthEndDate = thisMonthEndDate;
        this.nextPaymentMonthStartDate = nextPaymentMonthStartDate;
        this.accountHolderName = accountHolderName;
        this.accountHolderEmail = accountHolderEmail;
        this.bonusTerms = bonusTerms;
        this.isAccountClosed = isAccountClosed;
        this.accountClosureDate = accountClosureDate;
        this.accountClosingBalance = accountClosingBalance;
        this.accountOpened = accountOpened;
        this.accountNumber = accountNumber;
        this.accountBlocks = accountBlocks;
        this.accountError = accountError;
        this.savingsGoalsEnabled = savingsGoalsEnabled;
        this.savingsGoalAmount = savingsGoalAmount;
        this.savingsGoalName = savingsGoalName;
        this.daysRemainingInMonth = daysRemainingInMonth;
        this.isLastMonthOfAccountOrLater = isLastMonthOfAccountOrLater;
        this.currentBonusTerm = currentBonusTerm;
        this.nbaPayee = nbaPayee;
        this.nbaSortCode = nbaSortCode;
        this.nbaAccountNumber = nbaAccountNumber;
        this.nbaRollNumber = nbaRollNumber;
        this.potentialBonus = potentialBonus;
    }

    // The closure date when it falls before the end of the second bonus term, otherwise that end date.
    public final Date effectiveEndDate() {
        Date closureDate = this.accountClosureDate;
        // Strict before means a closure on exactly the term's end returns the term's end, which is
        // an equal value anyway, while a closure ten days before that end returns the closure
        // date. With fewer than two bonus terms get(1) throws IndexOutOfBoundsException.
        if (closureDate != null && closureDate.before(((BonusTerm) this.bonusTerms.get(1)).endDate)) {
            Intrinsics.checkNotNull(this.accountClosureDate);
            return this.accountClosureDate;
        }
        // Reached when there is no closure date or it falls on or after that term's end.
        return ((BonusTerm) this.bonusTerms.get(1)).endDate;
    }

    // A goal exists when a positive amount or a non-blank name is set.
    public final boolean hasSavingsGoal() {
        MoneyAmount goalAmount = this.savingsGoalAmount;
        // toPence truncates toward zero, so an amount of 0.004 gives 0 pence and does not count,
        // and a negative amount falls through to the name check.
        if (goalAmount != null && goalAmount.toPence() > 0) {
            return true;
        }
        String goalName = this.savingsGoalName;
        // A name made only of whitespace is blank, so a zero amount with a name of two spaces
        // yields false; savingsGoalsEnabled plays no part in the result.
        return goalName != null && !StringsKt.isBlank(goalName);
    }

    /**
     * Throws on a null argument, while a null accountBlocks set yields false rather than an
     * exception.
     */
    public final boolean hasAccountBlock(IxraDexAccount$AccountBlock accountBlock) {
        Intrinsics.checkNotNullParameter(accountBlock, "accountBlock");
        EnumSet blocks = this.accountBlocks;
        return blocks != null && blocks.contains(accountBlock);
    }

    /**
     * Instances match only when all twenty-eight fields match: reference fields through
     * null-tolerant equals, primitives by value, and currentBonusTerm by identity. MoneyAmount
     * declares no equals, so money fields match only when they hold the same MoneyAmount instance,
     * not merely the same amount.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IxraDexAccount)) {
            return false;
        }
        IxraDexAccount ixraDexAccount = (IxraDexAccount) other;
        if (!Intrinsics.areEqual(this.balance, ixraDexAccount.balance) || !Intrinsics.areEqual(this.highestBalance, ixraDexAccount.highestBalance) || !Intrinsics.areEqual(this.paidInThisMonth, ixraDexAccount.paidInThisMonth) || !Intrinsics.areEqual(this.canPayInThisMonth, ixraDexAccount.canPayInThisMonth) || !Intrinsics.areEqual(this.maximumPaidInThisMonth, ixraDexAccount.maximumPaidInThisMonth) || !Intrinsics.areEqual(this.thisMonthEndDate, ixraDexAccount.thisMonthEndDate) || !Intrinsics.areEqual(this.nextPaymentMonthStartDate, ixraDexAccount.nextPaymentMonthStartDate) || !Intrinsics.areEqual(this.accountHolderName, ixraDexAccount.accountHolderName) || !Intrinsics.areEqual(this.accountHolderEmail, ixraDexAccount.accountHolderEmail) || !Intrinsics.areEqual(this.bonusTerms, ixraDexAccount.bonusTerms) || this.isAccountClosed != ixraDexAccount.isAccountClosed || !Intrinsics.areEqual(this.accountClosureDate, ixraDexAccount.accountClosureDate) || !Intrinsics.areEqual(this.accountClosingBalance, ixraDexAccount.accountClosingBalance) || !Intrinsics.areEqual(this.accountOpened, ixraDexAccount.accountOpened) || !Intrinsics.areEqual(this.accountNumber, ixraDexAccount.accountNumber) || !Intrinsics.areEqual(this.accountBlocks, ixraDexAccount.accountBlocks) || !Intrinsics.areEqual(this.accountError, ixraDexAccount.accountError) || this.savingsGoalsEnabled != ixraDexAccount.savingsGoalsEnabled || !Intrinsics.areEqual(this.savingsGoalAmount, ixraDexAccount.savingsGoalAmount) || !Intrinsics.areEqual(this.savingsGoalName, ixraDexAccount.savingsGoalName) || this.daysRemainingInMonth != ixraDexAccount.daysRemainingInMonth || this.isLastMonthOfAccountOrLater != ixraDexAccount.isLastMonthOfAccountOrLater || this.currentBonusTerm != ixraDexAccount.currentBonusTerm || !Intrinsics.areEqual(this.nbaPayee, ixraDexAccount.nbaPayee) || !Intrinsics.areEqual(this.nbaSortCode, ixraDexAccount.nbaSortCode) || !Intrinsics.areEqual(this.nbaAccountNumber, ixraDexAccount.nbaAccountNumber) || !Intrinsics.areEqual(this.nbaRollNumber, ixraDexAccount.nbaRollNumber) || !Intrinsics.areEqual(this.potentialBonus, ixraDexAccount.potentialBonus)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fields in the same order as equals, adding each field's hash and multiplying
     * by 31, with a null field adding 0, so equal instances get equal hashes; int overflow simply
     * wraps.
     */
    public int hashCode() {
        int hash = (this.balance == null ? 0 : this.balance.hashCode()) * 31;
        hash = (hash + (this.highestBalance == null ? 0 : this.highestBalance.hashCode())) * 31;
        hash = (hash + (this.paidInThisMonth == null ? 0 : this.paidInThisMonth.hashCode())) * 31;
        hash = (hash + (this.canPayInThisMonth == null ? 0 : this.canPayInThisMonth.hashCode())) * 31;
        hash = (hash + (this.maximumPaidInThisMonth == null ? 0 : this.maximumPaidInThisMonth.hashCode())) * 31;
        hash = (hash + (this.thisMonthEndDate == null ? 0 : this.thisMonthEndDate.hashCode())) * 31;
        hash = (hash + (this.nextPaymentMonthStartDate == null ? 0 : this.nextPaymentMonthStartDate.hashCode())) * 31;
        hash = (hash + (this.accountHolderName == null ? 0 : this.accountHolderName.hashCode())) * 31;
        hash = (hash + (this.accountHolderEmail == null ? 0 : this.accountHolderEmail.hashCode())) * 31;
        // The BundleUtils helpers take the field, the running hash and 31, and their result
        // becomes the new running hash, which keeps the list, boolean and int fields in sequence.
        hash = BundleUtils.hashList(this.bonusTerms, hash, 31);
        hash = BundleUtils.hashBoolean(this.isAccountClosed, hash, 31);
        hash = (hash + (this.accountClosureDate == null ? 0 : this.accountClosureDate.hashCode())) * 31;
        hash = (hash + (this.accountClosingBalance == null ? 0 : this.accountClosingBalance.hashCode())) * 31;
        hash = (hash + (this.accountOpened == null ? 0 : this.accountOpened.hashCode())) * 31;
        hash = (hash + (this.accountNumber == null ? 0 : this.accountNumber.hashCode())) * 31;
        hash = (hash + (this.accountBlocks == null ? 0 : this.accountBlocks.hashCode())) * 31;
        hash = (hash + (this.accountError == null ? 0 : this.accountError.hashCode())) * 31;
        hash = BundleUtils.hashBoolean(this.savingsGoalsEnabled, hash, 31);
        hash = (hash + (this.savingsGoalAmount == null ? 0 : this.savingsGoalAmount.hashCode())) * 31;
        hash = (hash + (this.savingsGoalName == null ? 0 : this.savingsGoalName.hashCode())) * 31;
        hash = BundleUtils.hashInt(this.daysRemainingInMonth, hash, 31);
        hash = BundleUtils.hashBoolean(this.isLastMonthOfAccountOrLater, hash, 31);
        // There is no null guard here, so a null currentBonusTerm assigned after construction
        // throws NullPointerException.
        hash = (this.currentBonusTerm.hashCode() + hash) * 31;
        hash = (hash + (this.nbaPayee == null ? 0 : this.nbaPayee.hashCode())) * 31;
        hash = (hash + (this.nbaSortCode == null ? 0 : this.nbaSortCode.hashCode())) * 31;
        hash = (hash + (this.nbaAccountNumber == null ? 0 : this.nbaAccountNumber.hashCode())) * 31;
        hash = (hash + (this.nbaRollNumber == null ? 0 : this.nbaRollNumber.hashCode())) * 31;
        // The final field is added without a closing multiply by 31.
        return hash + (this.potentialBonus == null ? 0 : this.potentialBonus.hashCode());
    }

    /**
     * Lists every field as name=value in constructor order; the closed flag is labelled
     * isAccountIsClosed, and the holder's name and email appear in the text.
     */
    public String toString() {
        return "IxraDexAccount(balance=" + this.balance + ", highestBalance=" + this.highestBalance + ", paidInThisMonth=" + this.paidInThisMonth + ", canPayInThisMonth=" + this.canPayInThisMonth + ", maximumPaidInThisMonth=" + this.maximumPaidInThisMonth + ", thisMonthEndDate=" + this.thisMonthEndDate + ", nextPaymentMonthStartDate=" + this.nextPaymentMonthStartDate + ", accountHolderName=" + this.accountHolderName + ", accountHolderEmail=" + this.accountHolderEmail + ", bonusTerms=" + this.bonusTerms + ", isAccountIsClosed=" + this.isAccountClosed + ", accountClosureDate=" + this.accountClosureDate + ", accountClosingBalance=" + this.accountClosingBalance + ", accountOpened=" + this.accountOpened + ", accountNumber=" + this.accountNumber + ", accountBlocks=" + this.accountBlocks + ", accountError=" + this.accountError + ", savingsGoalsEnabled=" + this.savingsGoalsEnabled + ", savingsGoalAmount=" + this.savingsGoalAmount + ", savingsGoalName=" + this.savingsGoalName + ", daysRemainingInMonth=" + this.daysRemainingInMonth + ", isLastMonthOfAccountOrLater=" + this.isLastMonthOfAccountOrLater + ", currentBonusTerm=" + this.currentBonusTerm + ", nbaPayee=" + this.nbaPayee + ", nbaSortCode=" + this.nbaSortCode + ", nbaAccountNumber=" + this.nbaAccountNumber + ", nbaRollNumber=" + this.nbaRollNumber + ", potentialBonus=" + this.potentialBonus + ")";
    }
}
