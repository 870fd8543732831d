package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex

import app.account.model.User
import app.events2.OneShot
import app.settings.savingsgoal.SettingsFlowCollector
import results.FetchResult
import sessionresult.SessionResult

/*
 * IxraDexSettingsViewModel's coroutines (written from the view model's launches and the screen it feeds).
 */

/**
 * Fetches the savings account when none is held: fetched, the settings are shown; with no user the screen goes to the
 * sign-in; otherwise the error is shown. Loading ends whatever the outcome.
 */
suspend fun loadIxraDex(viewModel: IxraDexSettingsViewModel) {
    when (viewModel.ixraDexAccountService.fetchAccount()) {
        FetchResult.Success -> viewModel.showSettings()
        FetchResult.NoUser -> viewModel.navigationMutable.value = OneShot(IxraDexSettingsViewModel.Destination.LOGIN)
        else -> viewModel.errorMutable.value = true
    }
    viewModel.loadingMutable.value = false
}

/**
 * The settings' rows, each by its collector: 0 the manage-account row and 2 the goal row from the account held, 1 the
 * reminders row from the reminder settings as they change.
 */
suspend fun showSettings(viewModel: IxraDexSettingsViewModel, id: Int) {
    val collector = SettingsFlowCollector(viewModel, id)
    if (id == 1) viewModel.settingsRepository.remindersState.collect(collector)
    else collector.emit(viewModel.userSessionStore.account)
}

/** The account's home page, through the user's web session where one is had, handed to the screen to open once. */
suspend fun openManageAccount(viewModel: IxraDexSettingsViewModel) {
    val url = (viewModel.coroutineScopeProvider.state as User?)?.ixraDex?.accountHomeUrl ?: return
    val result = viewModel.sessionService.execute(url)
    viewModel.urlEvent.value = OneShot(if (result is SessionResult.Success) result.session else url)
}
