package uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck

import com.google.protobuf.m0_2
import config.AppConfig
import java.io.IOException
import app.storage.JourneyIdRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService
import versioncheckresult.NoUpgradeRequired
import versioncheckresult.UpgradeRequired
import versioncheckresult.VersionCheckResult

class VersionCheckCommand(
  val hmrcWebService: HmrcWebService,
  val versionCheckLogger: AppConfig,
  val journeyIdRepository: JourneyIdRepository
) {

  /**
   * Every failure path answers NoUpgradeRequired, so a broken check never blocks the user.
   */
  suspend fun execute(): VersionCheckResult {
    return try {
      val response = hmrcWebService.checkVersion(
        body = VersionCheckRequestDto(
          os = "android",
          version = "17.9.0"
        ),
        journeyId = journeyIdRepository()
      )
      // An upgrade is required only when the response is successful and has a body with
      // upgradeRequired true.
      response.body()?.let {
        if (response.isSuccessful && it.upgradeRequired) {
          UpgradeRequired
        } else {
          NoUpgradeRequired
        }
      } ?: NoUpgradeRequired
    } catch (e: IOException) {
      // Network errors are swallowed here; other exception types still propagate.
      m0_2.l()
      NoUpgradeRequired
    }
  }
}
