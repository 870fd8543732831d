package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account

import bonus.toCurrentBonusTerm
import dates.toDate
import java.io.IOException
import java.math.BigDecimal
import java.util.Date
import java.util.EnumSet
import logging.Log
import app.account.model.BonusTerm
import app.account.model.MoneyAmount
import results.FetchResult
import retrofit2.Response
import savings.HelpToSaveAccountRepository
import store.AccountStore
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexAccount.AccountBlock
import users.UserRepository

/**
 * Fetch the HTS account balance
 */
class FetchIxraDexAccountCommand(
    private val apiService: HmrcApiService,
    private val userRepository: UserRepository,
    private val ixraDexAccountRepository: HelpToSaveAccountRepository,
    private val accountStore: AccountStore
) {

    /**
     * Returns NoUser without any network call when no user is stored; the user's National
     * Insurance number keys the request.
     */
    suspend fun fetchAccount(): FetchResult {
        val user = userRepository.get() ?: return FetchResult.NoUser

        return try {
            val response = apiService.getIxraDexAccount(user.nationalInsuranceNumber)

            if (response.isSuccessful) {
                applyAccountResponse(response)

                FetchResult.Success
            } else {
                // A 404 is reported as NotFound, kept apart from other HTTP failures so callers
                // can treat a missing account differently.
                if (response.code() == 404) FetchResult.NotFound else FetchResult.Failure
            }
        } catch (e: IOException) {
            Log.e(e)

            FetchResult.Error
        }
    }

    /**
     * Re-reads the user, so it works on whatever account is stored at call time rather than the
     * one fetchAccount saw. Fields are only overwritten when both the body and an existing account
     * are present.
     */
    fun applyAccountResponse(response: Response<IxraDexAccountDto>) {
        val existingUser = userRepository.get()
        val existingAccount = existingUser?.ixraDexAccount
        val body = response.body()

        if (body != null && existingAccount != null) {
            val bonusTerms = body.bonusTerms?.map {
                BonusTerm(
                    totalBonusAmount = MoneyAmount(it.bonusEstimate ?: BigDecimal.ZERO),
                    totalBonusAmountPaid = MoneyAmount(it.bonusPaid ?: BigDecimal.ZERO),
                    endTerm = it.endDate?.toDate() ?: Date(),
                    bonusPaymentDate = it.bonusPaidOnOrAfterDate?.toDate() ?: Date(),
                    balanceMustBeMoreThanForBonus = MoneyAmount(it.balanceMustBeMoreThanForBonus ?: BigDecimal.ZERO)
                )
            }
            // Starts empty, so an absent blocked section means no blocks at all.
            val accountBlocked: EnumSet<AccountBlock> = EnumSet.noneOf(AccountBlock::class.java)
            body.blocked?.apply {
                AccountBlock.PAYMENTS.applyTo(accountBlocked, payments)
                AccountBlock.BONUSES.applyTo(accountBlocked, bonuses)
                AccountBlock.WITHDRAWALS.applyTo(accountBlocked, withdrawals)
            }

            existingAccount.apply {
                // Missing amounts become zero rather than null, so an absent balance reads as £0.
                balance = MoneyAmount(body.balance ?: BigDecimal.ZERO)
                maxBalance = MoneyAmount(body.highestBalance ?: BigDecimal.ZERO)
                paidInThisMonth = MoneyAmount(body.paidInThisMonth ?: BigDecimal.ZERO)
                amountCanPayIn = MoneyAmount(body.canPayInThisMonth ?: BigDecimal.ZERO)
                maxPaidInMonth = MoneyAmount(body.maximumPaidInThisMonth ?: BigDecimal.ZERO)
                monthlyEndDate = body.thisMonthEndDate?.toDate()
                nextMonthlyStartDate = body.nextPaymentMonthStartDate?.toDate()
                fullName = body.accountHolderName
                email = body.accountHolderEmail
                bonusTerms = bonusTerms ?: emptyList()
                isClosed = body.isClosed ?: false
                closureDate = body.closureDate?.toDate()
                closureBalance = MoneyAmount(body.closingBalance ?: BigDecimal.ZERO)
                // openedYearMonth is parsed as year and month only, e.g. "2018-09".
                openedDate = body.openedYearMonth.toDate("yyyy-MM")
                number = body.number
                blocked = accountBlocked
                // An absent error is stored as an empty string, not null.
                accountError = body.accountError?.code ?: ""
                savingsGoalsEnabled = body.savingsGoalsEnabled
                savingsGoalAmount = MoneyAmount(body.savingsGoal?.goalAmount ?: BigDecimal.ZERO)
                savingsGoalName = body.savingsGoal?.goalName
                daysRemainingInMonth = body.daysRemainingInMonth
                // True when this month ends on or after the end of the second bonus term
                lastMonthOfBonusTerm = body.thisMonthEndDate?.toDate()?.let { monthEndDate ->
                    body.bonusTerms?.getOrNull(1)?.endDate?.toDate()?.let { nextEndBonusTerm ->
                        monthEndDate.after(nextEndBonusTerm) || monthEndDate == nextEndBonusTerm
                    }
                } ?: false
                // currentBonusTerm is derived by toCurrentBonusTerm from the raw body value.
                currentBonusTerm = toCurrentBonusTerm(body.currentBonusTerm)
                nbaPayee = body.nbaPayee
                nbaSortCode = body.nbaSortCode
                nbaSortCode = body.nbaSortCode
                nbaAccountNumber = body.nbaAccountNumber
                nbaRollNumber = body.nbaRollNumber
                potentialBonus = body.potentialBonus?.let { MoneyAmount(it) }
            }
        }

        // Runs even when the body or account was null, passing the unchanged, possibly null,
        // account to update.
        ixraDexAccountRepository.update(existingAccount)
    }
}
