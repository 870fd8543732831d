package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.viewModelScope
import app.events2.OneShot
import kotlinx.coroutines.launch
import sessionresult.SessionResult

/**
 * The renewal card's action: its link opened through a signed-in web session when the session service
 * gives one; the plain link when it fails otherwise than by refusing the user (401), which opens nothing.
 */
fun TaxCreditsRenewalButtonViewModel.openRenewal() {
    val url = actionUrl ?: return
    viewModelScope.launch {
        when (val result = session.execute(url)) {
            is SessionResult.Success -> mutableNavigationEvent.value = OneShot(result.session)
            is SessionResult.ServerError -> if (result.code != 401) mutableNavigationEvent.value = OneShot(url)
            SessionResult.Loading -> mutableNavigationEvent.value = OneShot(url)
        }
    }
}
