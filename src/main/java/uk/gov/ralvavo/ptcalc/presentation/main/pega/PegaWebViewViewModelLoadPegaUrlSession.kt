/*
 * Asks the SSO command for a session for the URL inside the view model's scope. On success the
 * session is published to mutableState; on a server error or loading result, the plain URL is
 * published instead.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.pega

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sessionresult.SessionResult

internal fun PegaWebViewViewModel.loadPegaUrlSession(url: String) {
    // viewModelScope cancels this pending command if the view model is cleared.
    viewModelScope.launch {
        val result = ssoSessionCommand.execute(url)
        when (result) {
            is SessionResult.Success -> mutableState.value = result.session
            is SessionResult.ServerError -> {
                mutableState.value = url
            }

            SessionResult.Loading -> {
                mutableState.value = url
            }
        }
    }
}
