package uk.gov.ralvavo.ptcalc.presentation.info

import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import sessionresult.SessionResult

/*
 * InfoMessageViewModel's coroutine body (onButtonClick launches it from Java for a signed-in link).
 */

/** Opens [url] in the app signed in through a web session; where no session is had, the link as it is. */
suspend fun openSsoLink(viewModel: InfoMessageViewModel, url: String) {
    val session = viewModel.sessionManager.execute(url)
    viewModel.inAppLinkEvents.value = UiEvent((session as? SessionResult.Success)?.session ?: url)
}
