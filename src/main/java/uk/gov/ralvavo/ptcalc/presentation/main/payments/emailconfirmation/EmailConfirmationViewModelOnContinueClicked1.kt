/*
 * Handles a continue tap by running the email command with the loading flag raised, then turning
 * the returned state into an error or a one-shot navigation event.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.emailconfirmation

import app.destinations.EmailLookupFailedDestination
import app.destinations.NoEmailDestination
import app.events2.OneShot
import app.state3.ErrorState
import app.state3.NoneState

private suspend fun EmailConfirmationViewModel.onContinueClicked() {
    mutableLoading.value = true

    when (emailCommand.execute()) {
        is ErrorState -> showError("")
        is NoneState -> navigationEvents.value = OneShot(NoEmailDestination)
        else -> navigationEvents.value = OneShot(EmailLookupFailedDestination)
    }

    mutableLoading.value = false
}
