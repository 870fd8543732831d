package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money

import app.events2.OneShot
import kotlinx.coroutines.flow.filter
import sessionresult.SessionResult

/*
 * MoneyNavigationMenuViewModel's coroutine bodies (the view model and its listeners launch each from a Java lambda).
 */

/** Each completed main launch logs the screen view and starts following the user (the collector's case 0). */
suspend fun awaitMainLaunch(viewModel: MoneyNavigationMenuViewModel) {
    viewModel.mainLaunchRepository.launched.filter { it }.collect(BrineTraStateCollector(viewModel, 0))
}

/** Each set of info messages the startup brings pings the screen (the collector's case 1). */
suspend fun collectInfoMessages(viewModel: MoneyNavigationMenuViewModel) {
    viewModel.infoMessageRepository.primaryWriter.collect(BrineTraStateCollector(viewModel, 1))
}

/** Each user update rebuilds the menu (the collector's default case). */
suspend fun collectUser(viewModel: MoneyNavigationMenuViewModel) {
    viewModel.userRepository.stateWriter.collect(BrineTraStateCollector(viewModel, 2))
}

/** Opens [url] signed in through a web session when one is given, else as it is. */
suspend fun openSessionUrl(viewModel: MoneyNavigationMenuViewModel, url: String) {
    val session = viewModel.sessionCommand.execute(url)
    viewModel.mutableEvent6.value = OneShot((session as? SessionResult.Success)?.session ?: url)
}
