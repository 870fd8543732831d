package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals

import androidx.lifecycle.viewModelScope
import app.account.model.MoneyAmount
import app.events2.OneShot
import app.savingsgoal.DeleteErrorDialog
import app.savingsgoal.GoalsDeleteApiErrorDialog
import app.savingsgoal.GoalsErrorDialog
import app.savingsgoal.SaveErrorDialog
import app.savingsgoal.TargetDeletedDialog
import app.savingsgoal.TargetSavedDialog
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexDeleteSavingsGoalCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexSaveSavingsGoalCommand
import uk.gov.ralvavo.ptcalc.domain.money.Money

/*
 * GoalsViewModel's coroutines (the first commit names the save's class only): the goal saved or deleted through the
 * savings account's commands, the progress text (monthlyGoal) shown while each runs, the outcome as a dialog
 * (saveResult) whose positive button the screen maps back (112 close, 113 save again, 114 delete again).
 */

/**
 * Saves the goal (a null amount or name: that part left empty). Saved: the account as last fetched holds the new goal
 * and the saved dialog closes the screen; no user: the sign-in (navigation); refused by the service: the goals' error
 * dialog (OK); no connection: the save error dialog (try again).
 */
fun saveSavingsGoal(viewModel: GoalsViewModel, amount: MoneyAmount?, name: String?) {
    viewModel.viewModelScope.launch {
        viewModel.monthlyGoalMutable.value = R.string.hts_goals_saving
        val result = viewModel.saveCommand.execute(amount?.let { Money(it.amount) }, name)
        viewModel.monthlyGoalMutable.value = null
        when (result) {
            IxraDexSaveSavingsGoalCommand.Result.Success -> {
                viewModel.currentSavings()?.apply {
                    savingsGoalAmount = amount
                    savingsGoalName = name
                }
                viewModel.saveResultMutable.value = OneShot(TargetSavedDialog.instance)
            }
            IxraDexSaveSavingsGoalCommand.Result.UserDoesNotExistError -> viewModel.navigationMutable.value = OneShot(Unit)
            IxraDexSaveSavingsGoalCommand.Result.ServerError -> viewModel.saveResultMutable.value = OneShot(GoalsErrorDialog.instance)
            else -> viewModel.saveResultMutable.value = OneShot(SaveErrorDialog.instance)
        }
    }
}

/**
 * Deletes the goal once the user confirms (the delete dialog's positive button). Deleted: the account as last fetched
 * holds no goal, the deletion is tracked and its dialog closes the screen; no user: the sign-in; refused by the service:
 * the delete's API error dialog (OK); no connection: the delete error dialog (try again).
 */
fun GoalsViewModel.onDeleteSavingsGoalConfirmationClicked() {
    viewModelScope.launch {
        monthlyGoalMutable.value = R.string.hts_goals_deleting
        val result = deleteCommand.execute()
        monthlyGoalMutable.value = null
        when (result) {
            IxraDexDeleteSavingsGoalCommand.Result.Success -> {
                currentSavings()?.apply {
                    savingsGoalAmount = null
                    savingsGoalName = null
                }
                analytics.trackMonthlyGoal("deleted")
                analytics.auditClient.logEventWithDetails(emptyMap<String, String>(), "IxraDex", "MonthlyGoalDeleted")
                saveResultMutable.value = OneShot(TargetDeletedDialog.instance)
            }
            IxraDexDeleteSavingsGoalCommand.Result.UserDoesNotExistError -> navigationMutable.value = OneShot(Unit)
            IxraDexDeleteSavingsGoalCommand.Result.ServerError -> saveResultMutable.value = OneShot(GoalsDeleteApiErrorDialog.instance)
            else -> saveResultMutable.value = OneShot(DeleteErrorDialog.instance)
        }
    }
}
