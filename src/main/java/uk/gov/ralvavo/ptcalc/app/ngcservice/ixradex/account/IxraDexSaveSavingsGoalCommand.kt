/*
 * Sends a savings goal amount and name for the current user to the server and, on success, writes
 * the same values onto the cached account and republishes it as the account state. It gives the
 * same four results as the delete command: a missing user stops before any call, a non-success
 * response is a server error and an IOException is a network error.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account

import java.io.IOException
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.domain.money.Money

class IxraDexSaveSavingsGoalCommand(
    val hmrcApiService: HmrcApiService,
    val userRepository: UserRepository,
    val accountRepository: IxraDexAccountRepository,
) {

    sealed class Result {
        object UserDoesNotExistError : Result()
        object Success : Result()
        object NetworkError : Result()
        object ServerError : Result()
    }

    suspend fun execute(money: Money?, goalName: String?): Result {
        val user = userRepository.value ?: return Result.UserDoesNotExistError

        try {
            // Only the Money's amount goes into the DTO; a null money or goalName is sent as null
            // and also stored as null locally.
            val dto = SavingsGoalDto(money?.amount, goalName)
            val response = hmrcApiService.saveSavingsGoal(user.userId, dto)
            when {
                (response.isSuccessful) -> {
                    accountRepository.value.apply {
                        this?.savingsGoalAmount = money
                        this?.savingsGoalName = goalName
                    }.also {
                        accountRepository.accountState.value = it
                    }
                    return Result.Success
                }
                else -> return Result.ServerError
            }
        } catch (e: IOException) {
            return Result.NetworkError
        }
    }
}
