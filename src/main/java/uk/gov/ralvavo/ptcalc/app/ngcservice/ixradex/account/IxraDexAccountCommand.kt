/*
 * Fetches the current user's account from HmrcApiService and copies the reply into the
 * IxraDexAccount object held on that user. execute first needs a user from UserRepository, turns
 * HTTP failures and IOException into Result cases, and on success calls storeResponse.
 * storeResponse reads the user again, overwrites the account's fields from the DTO with zero,
 * false or empty defaults, then hands the account to IxraDexAccountRepository. Date strings go
 * through IxraDexAccountMapper.parseDate, while the opening month uses a year-month pattern.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account

import java.io.IOException
import java.math.BigDecimal
import java.util.Date
import java.util.EnumSet

import org.joda.time.format.ISODateTimeFormat

import retrofit2.Response

import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.domain.money.Money
import uk.gov.ralvavo.ptcalc.domain.user.IxraDexAccount
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.toDateWithFormat

class IxraDexAccountCommand(
    private val hmrcApiService: HmrcApiService,
    private val userRepository: UserRepository,
    private val ixraDexAccountRepository: IxraDexAccountRepository,
    private val ixraDexAccountMapper: IxraDexAccountMapper
) {

    /**
     * Outcome of execute; each case is a singleton object, so callers match on it with when or
     * compare by identity.
     */
    sealed class Result {
        object Success : Result()
        object NetworkError : Result()
        object ServerError : Result()
        object UserDoesNotExistError : Result()
        object AccountNotFoundError : Result()
    }

    suspend fun execute(): Result {

        // Without a stored user there is no id to request, so this returns before any network
        // call.
        val user = userRepository.value ?: return Result.UserDoesNotExistError

        try {
            val response = hmrcApiService.getIxraDexAccount(user.userId)
            return if (!response.isSuccessful) {
                // Only 404 is told apart; any other unsuccessful code, for example 500 or 401,
                // becomes ServerError.
                when (response.code()) {
                    404 -> Result.AccountNotFoundError
                    else -> {
                        Result.ServerError
                    }
                }
            } else {
                storeResponse(response)
                Result.Success
            }
        } catch (e: IOException) {
            return Result.NetworkError
        }
    }

    /**
     * If the user or its account is missing, the repository is cleared; if only the body is null,
     * the existing account is republished unchanged.
     */
    fun storeResponse(response: Response<IxraDexAccountDto?>) {
        val user = userRepository.value
        val account = user?.ixraDexAccount
        val accountDto = response.body()
        // The stored account is updated in place from the response
        if (accountDto != null && account != null) {

            val bonusTermDtos = accountDto.bonusTerms
            // A null list becomes an empty list later. In each term, missing amounts become zero
            // and a missing or unparsed date becomes the current time, so no term field is null.
            val bonusTerms = if (bonusTermDtos != null) {
                val tmp = ArrayList<IxraDexAccount.BonusTerm>(bonusTermDtos.size)
                for (bonusTermDto in bonusTermDtos) {
                    val bonusTerm = IxraDexAccount.BonusTerm(
                        Money(bonusTermDto.bonusEstimate ?: BigDecimal.ZERO),
                        Money(bonusTermDto.bonusPaid ?: BigDecimal.ZERO),
                        bonusTermDto.endDate?.let { ixraDexAccountMapper.parseDate(it) } ?: Date(),
                        bonusTermDto.bonusPaidOnOrAfterDate?.let { ixraDexAccountMapper.parseDate(it) } ?: Date(),
                        Money(bonusTermDto.balanceMustBeMoreThanForBonus ?: BigDecimal.ZERO)
                    )
                    tmp.add(bonusTerm)
                }
                tmp
            } else null

            // With no blocked section in the DTO the set stays empty, so any blocks from an
            // earlier response are dropped from accountBlocks.
            val blocks = EnumSet.noneOf(IxraDexAccount.AccountBlock::class.java)

            accountDto.blocked?.let {
                IxraDexAccount.AccountBlock.PAYMENTS.addTo(blocks, it.payments)
                IxraDexAccount.AccountBlock.BONUSES.addTo(blocks, it.bonuses)
                IxraDexAccount.AccountBlock.WITHDRAWALS.addTo(blocks, it.withdrawals)
                IxraDexAccount.AccountBlock.UNSPECIFIED.addTo(blocks, it.unspecified)
            }

            account.balance = Money(accountDto.balance ?: BigDecimal.ZERO)
            account.paidInThisMonth = Money(accountDto.paidInThisMonth ?: BigDecimal.ZERO)
            account.canPayInThisMonth = Money(accountDto.canPayInThisMonth ?: BigDecimal.ZERO)
            account.maximumPaidInThisMonth = Money(accountDto.maximumPaidInThisMonth ?: BigDecimal.ZERO)
            // Unlike the bonus term dates, these stay null when absent or unparsed.
            account.thisMonthEndDate = accountDto.thisMonthEndDate?.let { ixraDexAccountMapper.parseDate(it) }
            account.nextPaymentMonthStartDate =
                accountDto.nextPaymentMonthStartDate?.let { ixraDexAccountMapper.parseDate(it) }
            account.accountHolderName = accountDto.accountHolderName
            account.accountHolderEmail = accountDto.accountHolderEmail
            account.bonusTerms = bonusTerms ?: listOf() // never null
            account.accountIsClosed = accountDto.isClosed ?: false
            account.accountClosureDate = accountDto.closureDate?.let { ixraDexAccountMapper.parseDate(it) }
            account.accountClosingBalance = Money(accountDto.closingBalance ?: BigDecimal.ZERO)
            account.accountOpened = accountDto.openedYearMonth.toDateWithFormat("yyyy-MM")
            account.accountNumber = accountDto.number
            account.accountBlocks = blocks
            account.accountError = accountDto.accountError?.code ?: ""
            account.savingsGoalsEnabled = accountDto.savingsGoalsEnabled
            account.savingsGoalAmount = Money(accountDto.savingsGoal?.goalAmount ?: BigDecimal.ZERO)
            account.savingsGoalName = accountDto.savingsGoal?.goalName
            account.daysRemainingInMonth = accountDto.daysRemainingInMonth

            val thisMonthEndDate = accountDto.thisMonthEndDate?.let { ixraDexAccountMapper.parseDate(it) }
            val secondBonusTermEndDate =
                accountDto.bonusTerms?.getOrNull(1)?.endDate?.let { ixraDexAccountMapper.parseDate(it) }
            // True only when both dates exist and this month ends on or after the end of the
            // second bonus term; with fewer than two terms the result is false.
            account.isLastMonthOfAccountOrLater =
                thisMonthEndDate != null &&
                        secondBonusTermEndDate != null &&
                        (thisMonthEndDate.after(secondBonusTermEndDate) || thisMonthEndDate == secondBonusTermEndDate)
            account.currentBonusTerm = ISODateTimeFormat.D(accountDto.currentBonusTerm)
        }

        // Publishing runs even when the body was null, so the repository receives the user's
        // account as it stood.
        if (account != null) {
            ixraDexAccountRepository.value = account
            ixraDexAccountRepository.accountState.d(null, account)
        } else
            ixraDexAccountRepository.clear()

    }
}
