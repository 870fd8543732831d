package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails

import app.events2.OneShot
import app.yourdetails.state.Shuttered
import sessionresult.SessionResult
import uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails.UserDetailsCommand

/**
 * The view model's first load: the user's details from the server, then the screen state built
 * from the stored user (its missing fields reported); no signed-in user, or one the server does not
 * know, is sent to sign in; a failure shows the server error with the journey id.
 */
suspend fun fetchUserDetails(viewModel: YourDetailsViewModel) {
    when (val result = viewModel.userDetailsCommand.execute()) {
        is UserDetailsCommand.Result.Success -> {
            val state = try {
                viewModel.successStateFactory.create()
            } catch (e: `YourDetailsSuccessStateFactory$NoUserException`) {
                viewModel._navigationEvents.value = OneShot(YourDetailsViewModel.Destination.LOGIN)
                return
            }
            viewModel.validateUserDetails(state)
            viewModel._userDetails.value = state
        }
        is UserDetailsCommand.Result.UserDoesNotExistError ->
            viewModel._navigationEvents.value = OneShot(YourDetailsViewModel.Destination.LOGIN)
        is UserDetailsCommand.Result.Shuttered -> viewModel._userDetails.value = Shuttered(result.state)
        is UserDetailsCommand.Result.NetworkError, is UserDetailsCommand.Result.ServerError -> viewModel.onUserDetailsError()
    }
}

/**
 * Publishes each info message set the start-up stored (the holder's primary flow) while the screen
 * lives.
 */
suspend fun checkForInfoMessages(viewModel: YourDetailsViewModel) {
    viewModel.infoMessageRepository.primaryWriter.collect { viewModel._infoMessages.value = it }
}

/**
 * Opens [link] signed in: a web session for it (the session's URL) when the server gives one, else
 * the link itself.
 */
suspend fun openSignedInLink(viewModel: YourDetailsViewModel, link: String) {
    val result = viewModel.sessionCommand.execute(link)
    viewModel._sessionEvents.value = OneShot(if (result is SessionResult.Success) result.session else link)
}
