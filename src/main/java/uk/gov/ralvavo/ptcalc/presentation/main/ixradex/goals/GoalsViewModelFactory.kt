/*
 * Builds a GoalsViewModel, pulling each dependency from its Provider at the moment create runs and
 * passing along two mutable flags. The flags are copied into the ViewModel as constructor
 * arguments, so callers must set isNewGoal and isEditMode before the ViewModel is first requested.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexDeleteSavingsGoalCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexSaveSavingsGoalCommand

class GoalsViewModelFactory(
    private val goalsAnalytics: Provider<GoalsAnalytics>,
    private val userRepository: Provider<UserRepository>,
    private val accountRepository: Provider<IxraDexAccountRepository>,
    private val ixraDexSaveSavingsGoalCommand: Provider<IxraDexSaveSavingsGoalCommand>,
    private val ixraDexDeleteSavingsGoalCommand: Provider<IxraDexDeleteSavingsGoalCommand>,
) : ViewModelProvider.Factory {
    /**
     * Read only inside create; changing it after the ViewModel exists leaves that instance
     * unchanged.
     */
    var isNewGoal: Boolean = false
    var isEditMode: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The cast holds only because create always builds GoalsViewModel, whatever modelClass is.
        return GoalsViewModel(
            isNewGoal,
            isEditMode,
            goalsAnalytics.get(),
            userRepository.get(),
            accountRepository.get(),
            ixraDexSaveSavingsGoalCommand.get(),
            ixraDexDeleteSavingsGoalCommand.get(),
        ) as T
    }
}
