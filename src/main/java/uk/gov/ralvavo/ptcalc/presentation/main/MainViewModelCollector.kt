package uk.gov.ralvavo.ptcalc.presentation.main

import app.events2.OneShot
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.prisatra.CheckingStatusDialog
import app.prisatra.MainStateHolder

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
                viewModel.errorState.value = count != null && count > 0
            }
        }
    }

    private suspend fun collectLaunchSettings(ready: Boolean) {
        if (!ready) return
        // Following the main launch state starts only after a true readiness value, and suspends
        // here for as long as that flow runs.
        viewModel.mainLaunchRepository.launched.collect(MainViewModelCollector(viewModel, 1))
    }

    private suspend fun handleValue(launched: Boolean) {
        val vm = viewModel
        vm.webViewState.value = !launched
        // The startup steps run only while the main launch has not been done in this process, or
        // since the PIN was asked again; then once the PIN sign-in the launch asked for is done.
        if (launched) return
        vm.launchSettings.locked.first { !it }
        if (!vm.analytics.bypassed) {
            vm.sessionStore.view = MainStateHolder(vm)
            vm.startMainLaunch(false)
            vm.checkUnreadMessageCount()
        } else {
            vm.loadingState.value = OneShot(CheckingStatusDialog.instance)
            vm.checkPaymentSessionStatus()
            vm.executeMessageCountCommand()
            vm.checkUnreadMessageCount()
            vm.handleNotificationAndDeepLink()
        }
    }
}
