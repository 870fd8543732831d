/*
 * Loads the signed-in user's account from the API service by National Insurance number and copies
 * the response body onto the account object already held on the user in the screen state.
 * fetchAccount returns NoUser, Success, NotFound for HTTP 404, Failure for other error codes, or
 * Error on an IOException, and only a successful response reaches applyAccountResponse. The
 * mapping turns missing amounts into zero, missing flags into false and the blocked section into a
 * set of account blocks, then passes the account to the repository.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account

import app.account.model.User
import app.data.ScreenStateViewModel
import bonus.toCurrentBonusTerm
import dates.toDate
import java.io.IOException
import java.math.BigDecimal
import java.util.Date
import java.util.EnumSet
import timber.log.Timber
import app.account.model.BonusTerm
import app.account.model.MoneyAmount
import results.FetchResult
import retrofit2.Response
import repository.AccountRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$AccountBlock` as AccountBlock

/**
 * Fetch the HTS account balance
 */
class FetchIxraDexAccountCommand(
    private val apiService: HmrcApiService,
    private val userRepository: ScreenStateViewModel,
    private val ixraDexAccountRepository: AccountRepository,
    private val accountStore: IxraDexAccountMapper
) {

    suspend fun fetchAccount(): FetchResult {
        // The screen state is cast to User, and a null state returns NoUser before any network
        // call is made.
        val user = userRepository.state as User? ?: return FetchResult.NoUser

        return try {
            val response = apiService.getIxraDexAccount(user.nationalInsuranceNumber)

            if (response.isSuccessful) {
                applyAccountResponse(response)

                FetchResult.Success
            } else {
                // A 404 is kept apart from other failures: code 404 gives NotFound, while 500
                // gives Failure.
                if (response.code() == 404) FetchResult.NotFound else FetchResult.Failure
            }
        } catch (e: IOException) {
            Timber.e(e)

            FetchResult.Error
        }
    }

    /**
     * Changes the existing account in place rather than building a new one, so any account field
     * not set below keeps its earlier value.
     */
    fun applyAccountResponse(response: Response<IxraDexAccountDto>) {
        val existingUser = userRepository.state as User?
        val existingAccount = existingUser?.ixraDexAccount
        val body = response.body()

        // If either the body or the user's account is null, nothing is copied, but the repository
        // update at the end still runs.
        if (body != null && existingAccount != null) {
            // Each bonus term replaces missing amounts with zero and missing dates with the
            // current time from Date().
            val bonusTerms = body.bonusTerms?.map {
                BonusTerm(
                    MoneyAmount(it.bonusEstimate ?: BigDecimal.ZERO),
                    MoneyAmount(it.bonusPaid ?: BigDecimal.ZERO),
                    it.endDate?.toDate() ?: Date(),
                    it.bonusPaidOnOrAfterDate?.toDate() ?: Date(),
                    MoneyAmount(it.balanceMustBeMoreThanForBonus ?: BigDecimal.ZERO)
                )
            }
            // Starts empty and is filled only from the blocked section, so with no blocked section
            // the account ends up with no blocks.
            val accountBlocked: EnumSet<AccountBlock> = EnumSet.noneOf(AccountBlock::class.java)
            body.blocked?.apply {
                AccountBlock.PAYMENTS.addTo(accountBlocked, payments)
                AccountBlock.BONUSES.addTo(accountBlocked, bonuses)
                AccountBlock.WITHDRAWALS.addTo(accountBlocked, withdrawals)
            }

            existingAccount.apply {
                balance = MoneyAmount(body.balance ?: BigDecimal.ZERO)
                highestBalance = MoneyAmount(body.highestBalance ?: BigDecimal.ZERO)
                paidInThisMonth = MoneyAmount(body.paidInThisMonth ?: BigDecimal.ZERO)
                canPayInThisMonth = MoneyAmount(body.canPayInThisMonth ?: BigDecimal.ZERO)
                maximumPaidInThisMonth = MoneyAmount(body.maximumPaidInThisMonth ?: BigDecimal.ZERO)
                thisMonthEndDate = body.thisMonthEndDate?.toDate()
                nextPaymentMonthStartDate = body.nextPaymentMonthStartDate?.toDate()
                accountHolderName = body.accountHolderName
                accountHolderEmail = body.accountHolderEmail
                this.bonusTerms = bonusTerms ?: emptyList<BonusTerm>()
                isAccountClosed = body.isClosed ?: false
                accountClosureDate = body.closureDate?.toDate()
                accountClosingBalance = MoneyAmount(body.closingBalance ?: BigDecimal.ZERO)
                accountOpened = body.openedYearMonth.toDate("yyyy-MM")
                accountNumber = body.number
                accountBlocks = accountBlocked
                // An absent error code is stored as an empty string, not null.
                accountError = body.accountError?.code ?: ""
                savingsGoalsEnabled = body.savingsGoalsEnabled
                savingsGoalAmount = MoneyAmount(body.savingsGoal?.goalAmount ?: BigDecimal.ZERO)
                savingsGoalName = body.savingsGoal?.goalName
                daysRemainingInMonth = body.daysRemainingInMonth
                // True when this month ends on or after the end of the second bonus term
                isLastMonthOfAccountOrLater = body.thisMonthEndDate?.toDate()?.let { monthEndDate ->
                    body.bonusTerms?.getOrNull(1)?.endDate?.toDate()?.let { nextEndBonusTerm ->
                        monthEndDate.after(nextEndBonusTerm) || monthEndDate == nextEndBonusTerm
                    }
                } ?: false
                currentBonusTerm = toCurrentBonusTerm(body.currentBonusTerm)
                nbaPayee = body.nbaPayee
                nbaSortCode = body.nbaSortCode
                nbaSortCode = body.nbaSortCode
                nbaAccountNumber = body.nbaAccountNumber
                nbaRollNumber = body.nbaRollNumber
                // Unlike the other amounts, a missing potential bonus stays null instead of
                // becoming zero.
                potentialBonus = body.potentialBonus?.let { MoneyAmount(it) }
            }
        }

        // Runs whether or not the mapping above happened, and passes the same account object,
        // which may be null.
        ixraDexAccountRepository.update(existingAccount)
    }
}
