/*
 * For each emitted account, picks the call-to-action text and then keeps forwarding the account,
 * that text and every reminders state to the view model's button update. Because the inner
 * collection suspends, a later account is only handled once that collection ends.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato

import app.account.model.IxraDexAccount as HelpToSaveAccount
import kotlinx.coroutines.flow.FlowCollector
import app.tordato.TordaToViewModel
import app.tordato.updateButtons
import uk.gov.ralvavo.ptcalc.common.R

class SetupButtonsCollector(private val viewModel: TordaToViewModel) : FlowCollector<HelpToSaveAccount?> {

    override suspend fun emit(value: HelpToSaveAccount?) {
        emitButtonState(value)
    }

    private suspend fun emitButtonState(account: HelpToSaveAccount?) {

        // The text is null when there is no account or savings goals are off; otherwise it is the
        // edit text if a goal exists, else the create text.
        val actionButtonText = if (account != null && account.savingsGoalsEnabled) {
            if (account.hasSavingsGoal()) {
                R.string.hts_edit_target_cta
            } else {
                R.string.help_to_save_create_a_savings_target
            }
        } else {
            null
        }

        // Collecting the shared state never completes.
        viewModel.reminderPreferenceRepository.remindersState.collect { state ->
            viewModel.updateButtons(account, actionButtonText, state as Boolean)
        }
    }
}
