/*
 * Starts an identity-verification session for a journey id on the view model and turns the outcome
 * into either a URL to open or a one-shot error event. The spinner is switched off as soon as the
 * call returns, before the result is examined.
 */
package uk.gov.ralvavo.ptcalc.presentation.identityverification

import app.identityverification.IdentityVerificationErrorConfig
import app.events2.OneShot
import sessionresult.SessionResult.Loading
import sessionresult.SessionResult.ServerError
import sessionresult.SessionResult.Success
import uk.gov.ralvavo.ptcalc.presentation.identityverification.IdentityVerificationViewModel.ErrorType

internal suspend fun IdentityVerificationViewModel.startIdentityVerificationCoroutine(journeyId: String) {
    val startSessionState = sessionManager.execute(journeyId)
    // The spinner is cleared before branching, so success and every error branch all leave it
    // hidden.
    mutableSpinner.value = false

    when (startSessionState) {
        is Success -> {
            mutableUrl.value = startSessionState.session
        }

        is ServerError -> {
            mutableErrorEvent.value = OneShot(
                IdentityVerificationErrorConfig(
                    errorType = if (startSessionState.code == 401) {
                        ErrorType.LOGGED_OUT
                    } else {
                        ErrorType.UNABLE_TO_CONNECT
                    },
                    primaryButtonAction = ButtonAction.LOGIN
                )
            )
        }

        is Loading -> {
            // A Loading state that comes back after execute has returned is treated as a
            // connection failure, not as work still in progress.
            mutableErrorEvent.value = OneShot(
                IdentityVerificationErrorConfig(
                    errorType = ErrorType.UNABLE_TO_CONNECT,
                    primaryButtonAction = ButtonAction.LOGIN
                )
            )
        }
    }
}
