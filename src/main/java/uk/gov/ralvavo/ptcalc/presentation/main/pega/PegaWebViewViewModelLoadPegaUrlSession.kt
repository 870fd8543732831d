package uk.gov.ralvavo.ptcalc.presentation.main.pega

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.state6.Loading
import app.state6.ServerError
import app.state6.Success

/**
 * Any non-success result still loads the plain url, so the web view always gets a value.
 */
internal fun PegaWebViewViewModel.loadPegaUrlSession(url: String) {
    viewModelScope.launch {
        val result = ssoSessionCommand.execute(url)
        when (result) {
            is Success -> _pegaWebView.value = result.sessionUrl
            is ServerError -> {
                _pegaWebView.value = url
            }

            Loading -> {
                _pegaWebView.value = url
            }
        }
    }
}
