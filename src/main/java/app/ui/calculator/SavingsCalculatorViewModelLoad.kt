package app.ui.calculator

import app.events2.OneShot
import sessionresult.SessionResult
import uk.gov.ralvavo.ptcalc.R

/*
 * SavingsCalculatorViewModel's coroutine (the first commit names its class only,
 * EligibleSavingsCalculatorViewModel$showLoggedInUrl$1).
 */

/**
 * Opens a link in the user's signed-in web session: the session's address goes to the screen (loading), which opens
 * it; a refused or failed session request is logged as the savings account's error and shows the error layout
 * (navigation).
 */
suspend fun SavingsCalculatorViewModel.showLoggedInUrl(url: String) {
    when (val result = session.execute(url)) {
        is SessionResult.Success -> mutableLoading.value = OneShot(result.session)
        else -> {
            errorHandler.logGenericError(R.string.ga_error_mark_hts)
            mutableNavigation.value = OneShot(Unit)
        }
    }
}
