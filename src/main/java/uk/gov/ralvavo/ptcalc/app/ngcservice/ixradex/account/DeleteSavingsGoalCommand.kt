/*
 * Deletes the current user's savings goal through the API service and, only on a successful
 * response, clears the stored goal by passing a null amount and name. NoUser, Failure and Error
 * cover a missing stored user, a rejected request and an IOException.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account

import java.io.IOException
import logging.Log
import results.DeleteResult
import savings.HelpToSaveAccountRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import users.UserRepository

/**
 * Delete the account savings goal
 */
class DeleteSavingsGoalCommand(
    private val apiService: HmrcApiService,
    private val userRepository: UserRepository,
    private val accountRepository: HelpToSaveAccountRepository
) {

    suspend fun deleteSavingsGoal(): DeleteResult {
        val user = userRepository.get() ?: return DeleteResult.NoUser

        return try {
            val response = apiService.deleteSavingsGoal(user.nationalInsuranceNumber)

            if (response.isSuccessful) {
                accountRepository.updateSavingsGoal(null, null)

                DeleteResult.Success
            } else {
                DeleteResult.Failure
            }
        } catch (e: IOException) {
            Log.e(e)

            DeleteResult.Error
        }
    }
}
