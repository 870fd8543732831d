/*
 * Deletes the current user's savings goal on the server and, when that succeeds, clears the goal
 * amount and name on the cached account before republishing it through the repository's account
 * state. With no stored user it returns at once without a network call; a non-success response
 * gives ServerError and an IOException gives NetworkError.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account

import java.io.IOException
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

class IxraDexDeleteSavingsGoalCommand(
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

    suspend fun execute(): Result {
        val user = userRepository.value ?: return Result.UserDoesNotExistError

        try {
            val response = hmrcApiService.deleteSavingsGoal(user.userId)
            when {
                (response.isSuccessful) -> {
                    // The apply receiver is nullable, so if no account is cached nothing is
                    // cleared and null is written to accountState.
                    accountRepository.value.apply {
                        this?.savingsGoalAmount = null
                        this?.savingsGoalName = null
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
