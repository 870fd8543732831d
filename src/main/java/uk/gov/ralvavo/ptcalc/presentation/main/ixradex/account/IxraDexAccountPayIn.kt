package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account

import app.events2.OneShot
import sessionresult.SessionResult

/*
 * The account's pay-in: the click listener's case 4 (logged; the startup's pay-in link, or the account home's when it
 * has none) runs this in its coroutine onPayInMoneyClicked$1.
 */

/**
 * The pay-in link goes through the user's web session; the session's address goes to the screen (payInEvents), which
 * opens the pay-in page; a refused session shows the reload card as a failed fetch does.
 */
suspend fun openPayIn(viewModel: IxraDexAccountViewModel, link: String) {
    when (val result = viewModel.sessionState.execute(link)) {
        is SessionResult.Success -> viewModel.payInEvents.value = OneShot(result.session)
        else -> viewModel.moreInfoEvents.value = OneShot(`IxraDexAccountViewModel$Destination`.GENERIC_ERROR)
    }
}
