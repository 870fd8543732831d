package launchresult

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Outcome of the launch checks: blocked (shuttered or a full-screen message), an update is
 * required (with the store's update info when one is known), or ready to go on.
 */
sealed class ResultState

object BlockedState : ResultState()

object ReadyState : ResultState()

data class UpdateRequiredState(val appUpdateInfo: AppUpdateInfo?, val inProgress: Boolean) : ResultState()
