package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.viewModelScope
import app.account.model.User
import app.events2.OneShot
import kotlinx.coroutines.launch
import sessionresult.SessionResult

/*
 * The links card's work (the first commit names its coroutine classes, TaxCreditsLinksViewModel$1 and
 * $openAuthenticatedUrl$1, and holds no body).
 */

/** Each user the repository publishes gives the change-of-circumstances links; the card shows while there are some. */
fun launchCollectLinks(viewModel: TaxCreditsLinksViewModel) {
    viewModel.viewModelScope.launch {
        viewModel.repository.state3.collect { value ->
            val links = (value as User? ?: return@collect).taxCreditsSummary.changesLinks
            viewModel.selectedLink = links
            viewModel.mutableUrl.value = links != null
        }
    }
}

/** Opens a link in a signed-in web session when one can be had, else the link itself. */
fun launchOpenAuthenticatedUrl(viewModel: TaxCreditsLinksViewModel, link: String) {
    viewModel.viewModelScope.launch {
        val result = viewModel.session.execute(link)
        viewModel.mutableLinks.value = OneShot(if (result is SessionResult.Success) result.session else link)
    }
}
