/*
 * Fetches the outcome of an identity-verification session by id and maps each kind of failure to a
 * one-shot error event on the view model. mutableError is raised for the length of the service
 * call and lowered once it returns. Each error code picks an error type and the buttons to offer.
 * The codes that end the journey also clear the data store before the event is emitted.
 */
package uk.gov.ralvavo.ptcalc.presentation.identityverification

import app.identityverification.IdentityVerificationErrorConfig
import app.events2.OneShot
import identityverification.Idle
import identityverification.IdentityVerificationError
import identityverification.Loading
import identityverification.ServerError
import uk.gov.ralvavo.ptcalc.domain.identityverification.IdentityVerificationErrorCode
import uk.gov.ralvavo.ptcalc.presentation.identityverification.IdentityVerificationViewModel.ErrorType

internal suspend fun IdentityVerificationViewModel.syncJourneyIdErrorCodeCoroutine(sessionId: String) {
    // The flag is true only while ivService.execute is suspended, and it is reset whatever result
    // comes back.
    mutableError.value = true
    val result = ivService.execute(sessionId)
    mutableError.value = false

    when (result) {
        is IdentityVerificationError -> {
            when (result.errorCode) {
                // INCOMPLETE and INSUFFICIENT_EVIDENCE share one cancelled screen, which offers
                // either a clear-down back to the public area or a fresh start of the flow.
                IdentityVerificationErrorCode.INCOMPLETE,
                IdentityVerificationErrorCode.INSUFFICIENT_EVIDENCE -> {
                    mutableErrorEvent.value = OneShot(
                        IdentityVerificationErrorConfig(
                            errorType = ErrorType.CANCELLED_IDENTIFICATION,
                            primaryButtonAction = ButtonAction.CLEAR_DOWN_THEN_PUBLIC,
                            secondaryButtonAction = ButtonAction.RESTART_IV_FLOW
                        )
                    )
                }

                // This has the same two buttons as the cancelled case but uses the invalid-data
                // error type.
                IdentityVerificationErrorCode.USER_ABORTED -> {
                    mutableErrorEvent.value = OneShot(
                        IdentityVerificationErrorConfig(
                            errorType = ErrorType.IV_ENTERED_INVALID_DATA,
                            primaryButtonAction = ButtonAction.CLEAR_DOWN_THEN_PUBLIC,
                            secondaryButtonAction = ButtonAction.RESTART_IV_FLOW
                        )
                    )
                }

                IdentityVerificationErrorCode.LOCKED_OUT -> {
                    // Stored data is wiped before the event is emitted. Only PUBLIC is offered,
                    // because nothing is left to restart with.
                    dataStore.clearAll()

                    mutableErrorEvent.value = OneShot(
                        IdentityVerificationErrorConfig(
                            errorType = ErrorType.FAILED_LOGIN,
                            primaryButtonAction = ButtonAction.PUBLIC
                        )
                    )
                }

                IdentityVerificationErrorCode.FAILED_MATCHING -> {
                    // Matching failed, so the stored data is cleared and the only route offered is
                    // the public area.
                    dataStore.clearAll()

                    mutableErrorEvent.value = OneShot(
                        IdentityVerificationErrorConfig(
                            errorType = ErrorType.CANNOT_IDENTIFY,
                            primaryButtonAction = ButtonAction.PUBLIC
                        )
                    )
                }

                IdentityVerificationErrorCode.PRECONDITION_FAILED -> {
                    // A failed precondition also clears the store, and the user is sent to the
                    // public area.
                    dataStore.clearAll()

                    mutableErrorEvent.value = OneShot(
                        IdentityVerificationErrorConfig(
                            errorType = ErrorType.PRECONDITION_FAILED,
                            primaryButtonAction = ButtonAction.PUBLIC
                        )
                    )
                }

                // A timeout keeps stored data and offers only a restart of the flow.
                IdentityVerificationErrorCode.TIMEOUT -> {
                    mutableErrorEvent.value = OneShot(
                        IdentityVerificationErrorConfig(
                            errorType = ErrorType.SESSION_TIMEOUT,
                            primaryButtonAction = ButtonAction.RESTART_IV_FLOW
                        )
                    )
                }

                IdentityVerificationErrorCode.TECHNICAL_ISSUE -> {
                    // A technical issue keeps the store and, like a timeout, offers only a
                    // restart.
                    mutableErrorEvent.value = OneShot(
                        IdentityVerificationErrorConfig(
                            errorType = ErrorType.GENERIC,
                            primaryButtonAction = ButtonAction.RESTART_IV_FLOW
                        )
                    )
                }
            }
        }

        is ServerError -> {
            mutableErrorEvent.value = OneShot(
                IdentityVerificationErrorConfig(
                    errorType = when {
                        // 401 maps to LOGGED_OUT. Any other code, such as 503, gives GENERIC here,
                        // whereas the session-start path shows non-401 errors as
                        // UNABLE_TO_CONNECT.
                        result.code == 401 -> ErrorType.LOGGED_OUT
                        else -> ErrorType.GENERIC
                    },
                    primaryButtonAction = ButtonAction.LOGIN
                )
            )
        }

        is Idle -> {
            // An Idle result after the call is shown as a connection failure, with login as the
            // way out.
            mutableErrorEvent.value = OneShot(
                IdentityVerificationErrorConfig(
                    errorType = ErrorType.UNABLE_TO_CONNECT,
                    primaryButtonAction = ButtonAction.LOGIN
                )
            )
        }

        is Loading -> {
            // A Loading result after the call completed is treated as a generic error with login
            // offered.
            mutableErrorEvent.value = OneShot(
                IdentityVerificationErrorConfig(
                    errorType = ErrorType.GENERIC,
                    primaryButtonAction = ButtonAction.LOGIN
                )
            )
        }
    }
}
