package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help

import app.account.model.IxraDexAccount
import app.events2.OneShot
import app.text.BonusOptions
import app.text.TextResource
import results.FetchResult
import uk.gov.ralvavo.ptcalc.R

/*
 * FenteLinViewModel's loading coroutine (the view model launches it when no savings account is held yet).
 */

/**
 * Fetches the savings account: once held, the account-end text is shown; with no user the screen goes to the login
 * screen, with no account or a failed fetch to the shuttered screen. Loading ends whatever the outcome.
 */
suspend fun loadIxraDex(viewModel: FenteLinViewModel) {
    when (viewModel.accountService.fetchAccount()) {
        FetchResult.Success -> (viewModel.sessionState.account as IxraDexAccount?)?.let { account ->
            viewModel.mutableAccountEndTitle.value = TextResource(R.string.hts_help_end_of_account_actions, account.effectiveEndDate(),
                BonusOptions(null, true, 1))
        }
        FetchResult.NoUser -> viewModel.mutableDestination.value = OneShot(FenteLinViewModel.Destination.LOGIN)
        else -> viewModel.mutableDestination.value = OneShot(FenteLinViewModel.Destination.SHUTTERED)
    }
    viewModel.mutableLoading.value = OneShot(false)
}
