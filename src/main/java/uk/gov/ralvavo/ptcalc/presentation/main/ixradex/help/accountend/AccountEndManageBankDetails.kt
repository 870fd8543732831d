package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend

import app.events2.OneShot
import sessionresult.SessionResult
import ui.help.accountend.HelpAccountEndViewModel

/**
 * The manage bank details link through the user's web session: the session's address where the session is had, else the
 * link itself; the screen opens it in the browser (actionsView).
 */
suspend fun manageBankDetails(viewModel: HelpAccountEndViewModel, url: String) {
    val result = viewModel.session.execute(url)
    viewModel.mutableActions.value = OneShot(if (result is SessionResult.Success) result.session else url)
}
