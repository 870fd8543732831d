/*
 * Asks the Play Core update manager for this app's update info and turns it into an UpdateState.
 * The result is one of three things: an update already in progress, an update that may be
 * installed immediately, or a NoUpdateStatus value when neither applies or the request throws an
 * InstallException.
 */
package uk.gov.ralvavo.ptcalc.app.update

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import app.update.NoUpdateStatus
import app.update.UpdateAvailable
import app.update.UpdateInProgress
import app.update.UpdateState
import timber.log.Timber

class AppUpdater(
  private val appUpdateManager: AppUpdateManager,
) {

  suspend fun getUpdateStatus(): UpdateState {

    return try {
      val appUpdateInfo = appUpdateManager.requestAppUpdateInfo()

      when (appUpdateInfo.updateAvailability()) {

        UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
          UpdateInProgress(
            appUpdateInfo,
          )
        }

        UpdateAvailability.UPDATE_AVAILABLE -> {
          // An available update counts only if the immediate type is allowed, so an update that
          // can't be installed immediately is reported as NOT_AVAILABLE.
          if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
            UpdateAvailable(
              appUpdateInfo,
            )
          } else {
            NoUpdateStatus.NOT_AVAILABLE
          }
        }

        else -> NoUpdateStatus.NOT_AVAILABLE
      }
    } catch (ex: InstallException) {
      // Install errors are logged and returned as FAILED rather than thrown to the caller.
      Timber.e(ex)
      NoUpdateStatus.FAILED
    }
  }
}
