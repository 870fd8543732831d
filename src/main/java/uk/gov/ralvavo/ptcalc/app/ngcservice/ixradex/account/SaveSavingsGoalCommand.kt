/*
 * Sends a savings goal amount and name for the current user to the API service, and only after a
 * successful response writes the same values into the account repository, so the stored goal
 * follows what the server accepted. It returns NoUser when no user is stored, Success, Failure for
 * a non-success response, or Error after logging an IOException.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account

import java.io.IOException
import logging.Log
import app.account.model.MoneyAmount
import results.SaveResult
import savings.HelpToSaveAccountRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import users.UserRepository

/**
 * Save the account savings goal
 */
class SaveSavingsGoalCommand(
    private val apiService: HmrcApiService,
    private val userRepository: UserRepository,
    private val accountRepository: HelpToSaveAccountRepository
) {

    /**
     * Sends the savings goal and, on success, stores it in the account repository.
     */
    suspend fun saveSavingsGoal(
        savingsGoalAmount: MoneyAmount?,
        savingsGoalName: String?
    ): SaveResult {
        val user = userRepository.get() ?: return SaveResult.NoUser

        return try {
            // A null goal amount is sent as a null amount field rather than as zero.
            val savingsDto = SavingsGoalDto(savingsGoalAmount?.amount, savingsGoalName)
            val response = apiService.saveSavingsTarget(user.nationalInsuranceNumber, savingsDto)

            if (response.isSuccessful) {
                accountRepository.updateSavingsGoal(savingsGoalAmount, savingsGoalName)

                SaveResult.Success
            } else {
                SaveResult.Failure
            }
        } catch (e: IOException) {
            Log.e(e)

            SaveResult.Error
        }
    }
}
