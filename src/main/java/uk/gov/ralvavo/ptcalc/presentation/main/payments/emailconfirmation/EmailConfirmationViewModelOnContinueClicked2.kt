/*
 * Submits the entered email through the set-email command with the loading flag raised, and turns
 * each result type into an error, a one-shot navigation or a shutter state.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.emailconfirmation

import app.destinations.InvalidEmailDestination
import app.destinations.PostEmailFailedDestination
import app.events2.OneShot
import app.results.PostEmailError
import app.results.PostEmailFailure
import app.results.PostEmailInvalid
import app.results.PostEmailShuttered
import app.results.PostEmailUnavailable

private suspend fun EmailConfirmationViewModel.onContinueClicked(
    email: String
) {
    mutableLoading.value = true

    when (val result = setEmailCommand.execute(email)) {
        is PostEmailError -> {
            showError(email)
        }

        is PostEmailInvalid -> {
            navigationEvents.value = OneShot(InvalidEmailDestination)
        }

        is PostEmailFailure,
        is PostEmailUnavailable -> {
            navigationEvents.value = OneShot(PostEmailFailedDestination)
        }

        is PostEmailShuttered -> {
            // A shuttered result carries its own shutter state; the tax type from the provider is
            // audited before that state is published to observers.
            val shutterState = result.shutterState
            val taxType = taxTypeProvider.getTaxType()

            auditClient.showShutter(taxType)
            mutableShutterState.value = shutterState
        }
    }

    mutableLoading.value = false
}
