package uk.gov.ralvavo.ptcalc.app.update

import appupdate.AppUpdateOptionsFactory
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestUpdateInfo
import com.google.protobuf.m0_2
import app.update.NoUpdateStatus
import app.update.UpdateAvailable
import app.update.UpdateInProgress
import updatestatus.UpdateStatus

class AppUpdater(
  private val appUpdateManager: AppUpdateManager,
) {

  suspend fun getUpdateStatus(): UpdateStatus {

    return try {
      val appUpdateInfo = appUpdateManager.requestUpdateInfo()

      when (appUpdateInfo.updateAvailability()) {

        // An update already started by the app is reported as in progress so it can be resumed.
        UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
          UpdateInProgress(
            appUpdateInfo = appUpdateInfo,
          )
        }

        UpdateAvailability.UPDATE_AVAILABLE -> {
          // An update the store reports is only offered when the update type built by
          // AppUpdateOptionsFactory is allowed for it.
          if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptionsFactory.create())) {
            UpdateAvailable(
              appUpdateInfo = appUpdateInfo,
            )
          } else {
            NoUpdateStatus.NOT_AVAILABLE
          }
        }

        else -> NoUpdateStatus.NOT_AVAILABLE
      }
    } catch (ex: InstallException) {
      m0_2.l()
      NoUpdateStatus.FAILED
    }
  }
}
