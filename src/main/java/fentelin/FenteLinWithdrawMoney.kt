package fentelin

import sessionresult.SessionResult
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

/**
 * The savings help on taking money out: its withdraw money link through the user's web session (the session's address
 * where the session is had, else the link itself), handed to the screen once to open in the browser.
 */
suspend fun withdrawMoney(viewModel: FenteLinWithdrawalsViewModel, url: String) {
    val result = viewModel.sessionStore.execute(url)
    viewModel.mutableState.value = UiEvent(if (result is SessionResult.Success) result.session else url)
}
