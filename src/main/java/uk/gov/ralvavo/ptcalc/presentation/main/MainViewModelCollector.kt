package uk.gov.ralvavo.ptcalc.presentation.main

import app.events2.OneShot
import kotlinx.coroutines.flow.FlowCollector
import app.prisatra.CheckingStatusDialog
import model.StreamBuffer

/**
 * One collector type serves several flows; caseIndex picks which emission type is expected and how
 * it is handled, so a wrong index fails the cast in emit.
 */
class MainViewModelCollector(
    private val viewModel: MainViewModel,
    private val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> collectLaunchSettings(value as Boolean)
            1 -> handleValue(value as Boolean)
            else -> {
                // A null count clears the error state, as does zero.
                val count = value as Int?
                viewModel.errorState.g(count != null && count > 0)
            }
        }
    }

    private suspend fun collectLaunchSettings(ready: Boolean) {
        if (!ready) return
        // Collection of launch settings starts only after a true readiness value, and suspends
        // here for as long as that flow runs.
        viewModel.launchSettings.state.flow.collect(MainViewModelCollector(viewModel, 1))
    }

    private fun handleValue(launchUrl: Boolean) {
        val vm = viewModel
        vm.webViewState.g(!launchUrl)
        // The web view is shown only when there is no launch URL, so the remaining startup steps
        // run only in that case.
        if (launchUrl) return
        if (!vm.analytics.signedIn) {
            vm.sessionStore.buffer = StreamBuffer(vm)
            vm.startMainLaunch(false)
            vm.checkUnreadMessageCount()
        } else {
            vm.loadingState.g(OneShot(CheckingStatusDialog))
            vm.checkPaymentSessionStatus()
            vm.executeMessageCountCommand()
            vm.checkUnreadMessageCount()
            vm.handleNotificationAndDeepLink()
        }
    }
}
