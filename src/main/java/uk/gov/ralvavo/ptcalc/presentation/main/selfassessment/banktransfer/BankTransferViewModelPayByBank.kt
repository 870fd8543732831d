/*
 * Turns the result of creating a pay-by-bank session into an update on BankTransferViewModel's
 * LiveData. Depending on the result type, that update is an error state, a navigation event, a
 * dialog or a redirect.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.banktransfer

import errortypes.ErrorDialogType
import events.Event
import payment.BankTransferViewModel
import payment.ViewState
import results.PayByBankError
import results.PayByBankFailure
import results.PayByBankRedirect
import results.PayByBankSuccess
import results.PayByBankUnknown
import util.trackEvent

/**
 * Suspends until createSessions finishes; a result that is none of the five checked types changes
 * nothing. On success, the error state is set back to Success before navigating, so the fragment
 * shows its content again.
 */
internal suspend fun BankTransferViewModel.payByBankClicked() {
    val result = createSessions.execute()
    if (result is PayByBankSuccess) {
        _errors.value = ViewState.Success
        trackEvent(analytics.eventTracker, "SelfAssessment", "payByBank")
        _destinations.value = Event(Destination.PAY_BY_BANK)
    } else if (result is PayByBankFailure) {
        _dialogs.value = Event(ErrorDialogType.PAY_BY_BANK_UNAVAILABLE)
    } else if (result is PayByBankRedirect) {
        showRedirect(result)
    } else if (result is PayByBankUnknown) {
        showRedirect(null)
    } else if (result is PayByBankError) {
        val errorCode = result.errorCode
        analytics.accountNotAvailable()
        _errors.value = ViewState.Message(errorCode)
    }
}
