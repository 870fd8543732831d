/*
 * Works out the launch state by starting the service status check, the update status lookup and
 * the version check together in the caller's scope, then awaiting all three. The results are
 * tested in a fixed order: a shuttered status or a full-screen message that should show blocks the
 * launch, then an update in progress, then an alternate version-check state, otherwise ready.
 */
package uk.gov.ralvavo.ptcalc.domain.launch

import app.update.UpdateAvailable
import app.update.UpdateInProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import launchresult.BlockedState
import launchresult.ReadyState
import launchresult.ResultState
import launchresult.UpdateRequiredState
import state.AlternateState
import statusresult.StatusResult
import uk.gov.ralvavo.ptcalc.app.ngcservice.status.FullScreenInfoMessageDto

internal suspend fun CoroutineScope.launchStatus(command: AppLaunchCommand): ResultState {
    val mobileStatusResult = async { command.statusChecker.execute() }
    val updateStatusResult = async {
        // A failing update check counts as no update information
        try {
            command.appUpdater.getUpdateStatus()
        } catch (e: Exception) {
            null
        }
    }
    val versionCheckResult = async { command.versionChecker.execute() }

    val status = mobileStatusResult.await()
    val update = updateStatusResult.await()
    val preflight = versionCheckResult.await()

    // The first matching branch wins, so a shuttered status blocks the launch even while an update
    // is in progress.
    val infoResult = when{
        status is StatusResult.Shuttered -> {
            BlockedState
        }

        command.taldaVexMessageRepository.shouldShow(command.taldaVexMessageRepository.state as FullScreenInfoMessageDto?) -> {
            BlockedState
        }

        update is UpdateInProgress -> {
            UpdateRequiredState(update.appUpdateInfo, true)
        }

        preflight is AlternateState -> {
            // Update details are passed only when an update is available; otherwise the required
            // state carries null.
            if (update is UpdateAvailable) UpdateRequiredState(update.appUpdateInfo, false) else UpdateRequiredState(null, false)
        }
        else -> ReadyState
    }

    return infoResult
}
