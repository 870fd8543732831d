package uk.gov.ralvavo.ptcalc.presentation.main

import app.events2.OneShot
import app.prisatra.NoMessageDialog
import kotlinx.coroutines.flow.first
import launchresult.CancelledResult
import launchresult.IdleResult
import launchresult.ServerErrorResult
import launchresult.SuccessResult
import mainui.ContentState
import mainui.ErrorState
import outcome.Navigate
import sessionresult.SessionResult
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorItem

/*
 * MainViewModel's coroutine bodies (the view model launches each from a Java lambda).
 */

/** Waits for the launch checks (PIN, consent) to have run, then follows the main launch state. */
suspend fun awaitLaunch(viewModel: MainViewModel) {
    viewModel.analytics.launchHandled.collect(MainViewModelCollector(viewModel, 0))
}

/**
 * Runs the main launch and shows where it ended: the signed-in screens (the navigation onboarding first, until it has
 * been shown), identity verification, NINO
 * enrolment, the start screen for a 401 or 403, or the embedded error.
 */
suspend fun runMainLaunch(viewModel: MainViewModel, fromNinoEnrolment: Boolean) {
    val result = viewModel.launchStatusRepository.execute(fromNinoEnrolment)
    viewModel.loadingState.value = OneShot(NoMessageDialog.instance)
    when (result) {
        is SuccessResult -> {
            viewModel.viewState.value = ContentState
            MainViewModel.handleConfidenceLevel(viewModel, false)
            viewModel.ninoEnrolmentEvent.value = OneShot(false)
            viewModel.accessibilityCheckEvent.value = OneShot(Unit)
            viewModel.hasPendingUri = true
            viewModel.handleNotificationAndDeepLink()
            if (!viewModel.navigationOnboardingRepository.hasShownOnboarding.value) {
                viewModel.navigationState.value = OneShot(MainViewModel.Destination.ONBOARDING)
            }
        }
        is IdleResult -> MainViewModel.handleConfidenceLevel(viewModel, true)
        is CancelledResult -> viewModel.ninoEnrolmentEvent.value = OneShot(true)
        is ServerErrorResult -> when (result.code) {
            401 -> viewModel.navigationState.value = OneShot(MainViewModel.Destination.UNAUTHORIZED)
            403 -> viewModel.navigationState.value = OneShot(MainViewModel.Destination.FORBIDDEN)
            // a 429 or 503 the error interceptor has already told of keeps its too busy or scheduled maintenance error
            429 -> if (viewModel.errorStore.state != ErrorItem.TOO_BUSY) showEmbeddedError(viewModel, ErrorItem.GENERIC_ERROR)
            503 -> if (viewModel.errorStore.state != ErrorItem.SCHEDULED_MAINTENANCE) showEmbeddedError(viewModel, ErrorItem.GENERIC_ERROR)
            else -> showEmbeddedError(viewModel, ErrorItem.GENERIC_ERROR)
        }
        else -> showEmbeddedError(viewModel, ErrorItem.UNABLE_TO_CONNECT)
    }
}

private fun showEmbeddedError(viewModel: MainViewModel, item: ErrorItem) {
    viewModel.errorStore.state = item
    viewModel.errorStore.stateFlow.value = item
    viewModel.viewState.value = ErrorState
}

/** Back from the bank: a session that needs restarting or has a status to show is acted on. */
suspend fun checkPaymentSession(viewModel: MainViewModel) {
    val outcome = viewModel.sessionLauncher.getPaymentStatus()
    viewModel.loadingState.value = OneShot(NoMessageDialog.instance)
    viewModel.launchSettings.locked.first { !it }
    if (outcome is Navigate) viewModel.handlePaymentStatus(outcome.details)
}

/** Opens the identity verification journey in the browser, signed in through a web session when one is given. */
suspend fun showIdentityVerificationOnExternalBrowser(viewModel: MainViewModel, url: String) {
    val session = viewModel.ssoSessionCommand.execute(url)
    viewModel.openUrlEvent.value = OneShot((session as? SessionResult.Success)?.session ?: url)
}
