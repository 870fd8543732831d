package uk.gov.ralvavo.ptcalc.presentation.identityverification

import app.identityverification.IdentityVerificationErrorConfig
import app.events2.OneShot
import identityverification.Idle
import identityverification.IdentityVerificationError
import identityverification.Loading
import identityverification.ServerError
import uk.gov.ralvavo.ptcalc.presentation.identityverification.IdentityVerificationViewModel.ErrorType

/**
 * Maps the verification outcome for a session to a one-shot error event; mutableError is true only
 * while the service call is in flight.
 */
internal suspend fun IdentityVerificationViewModel.syncJourneyIdErrorCodeCoroutine(sessionId: String) {
    mutableError.value = true
    val result = ivService.execute(sessionId)
    mutableError.value = false

    when (result) {
        is IdentityVerificationError -> {
            // This when is used as a statement, so unlisted codes compile and fall through
            // silently with no event.
            when (result.errorCode) {
                // Both codes map to the same screen, offering either clearing down or restarting
                // verification.
                ErrorCode.VALIDIV_WITH_NO_SUCCESS_OUTCOME,
                ErrorCode.FAILED_IDENTIFICATION_EXCEPTION -> {
                    mutableErrorEvent.value = OneShot(
                        value = IdentityVerificationErrorConfig(
                            errorType = ErrorType.CANCELLED_IDENTIFICATION,
                            primaryButtonAction = ButtonAction.CLEAR_DOWN_THEN_PUBLIC,
                            secondaryButtonAction = ButtonAction.RESTART_IV_FLOW
                        )
                    )
                }

                ErrorCode.USER_ABORTED -> {
                    mutableErrorEvent.value = OneShot(
                        value = IdentityVerificationErrorConfig(
                            errorType = ErrorType.IV_ENTERED_INVALID_DATA,
                            primaryButtonAction = ButtonAction.CLEAR_DOWN_THEN_PUBLIC,
                            secondaryButtonAction = ButtonAction.RESTART_IV_FLOW
                        )
                    )
                }

                ErrorCode.AUTHORISATION_FAILED -> {
                    // Stored data is cleared before the event is published, so the PUBLIC action
                    // runs without leftover session data.
                    dataStore.clearAll()

                    mutableErrorEvent.value = OneShot(
                        value = IdentityVerificationErrorConfig(
                            errorType = ErrorType.FAILED_LOGIN,
                            primaryButtonAction = ButtonAction.PUBLIC
                        )
                    )
                }

                ErrorCode.FAILED_IDENTIFICATION -> {
                    dataStore.clearAll()

                    mutableErrorEvent.value = OneShot(
                        value = IdentityVerificationErrorConfig(
                            errorType = ErrorType.CANNOT_IDENTIFY,
                            primaryButtonAction = ButtonAction.PUBLIC
                        )
                    )
                }

                ErrorCode.NOT_YET_AUTHENTICATED_IV -> {
                    dataStore.clearAll()

                    mutableErrorEvent.value = OneShot(
                        value = IdentityVerificationErrorConfig(
                            errorType = ErrorType.PRECONDITION_FAILED,
                            primaryButtonAction = ButtonAction.PUBLIC
                        )
                    )
                }

                // A timeout keeps stored data and offers only a restart, unlike the failures that
                // clear everything.
                ErrorCode.TIME_OUT -> {
                    mutableErrorEvent.value = OneShot(
                        value = IdentityVerificationErrorConfig(
                            errorType = ErrorType.SESSION_TIMEOUT,
                            primaryButtonAction = ButtonAction.RESTART_IV_FLOW
                        )
                    )
                }

                ErrorCode.TECHNICAL_ERROR -> {
                    mutableErrorEvent.value = OneShot(
                        value = IdentityVerificationErrorConfig(
                            errorType = ErrorType.GENERIC,
                            primaryButtonAction = ButtonAction.RESTART_IV_FLOW
                        )
                    )
                }

                // These codes set no event, so the screen stays as it is and mutableError has
                // already been reset to false.
                ErrorCode.NINO_INVALID,
                ErrorCode.JOURNEY_ID_NOT_FOUND -> {
                    // No error is shown for these codes
                }
            }
        }

        is ServerError -> {
            mutableErrorEvent.value = OneShot(
                value = IdentityVerificationErrorConfig(
                    errorType = when {
                        // Only a 401 means logged out; any other server code shows the generic
                        // error, unlike the start flow, which shows unable-to-connect.
                        result.code == 401 -> ErrorType.LOGGED_OUT
                        else -> ErrorType.GENERIC
                    },
                    primaryButtonAction = ButtonAction.LOGIN
                )
            )
        }

        is Idle -> {
            mutableErrorEvent.value = OneShot(
                value = IdentityVerificationErrorConfig(
                    errorType = ErrorType.UNABLE_TO_CONNECT,
                    primaryButtonAction = ButtonAction.LOGIN
                )
            )
        }

        is Loading -> {
            mutableErrorEvent.value = OneShot(
                value = IdentityVerificationErrorConfig(
                    errorType = ErrorType.GENERIC,
                    primaryButtonAction = ButtonAction.LOGIN
                )
            )
        }
    }
}
