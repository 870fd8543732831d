/*
 * Asks the web service whether this app build must be upgraded. It sends the request DTO together
 * with the journey id. The answer is mapped to AlternateState when an upgrade is required and to
 * DefaultState otherwise, including on network failure.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck

import java.io.IOException
import app.storage.JourneyIdRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService
import state.AlternateState
import state.BaseState
import state.DefaultState
import timber.log.Timber

class VersionCheckCommand(
  val hmrcWebService: HmrcWebService,
  val versionCheckLogger: VersionCheckRequestDtoFactory,
  val journeyIdRepository: JourneyIdRepository
) {

  suspend fun execute(): BaseState {
    return try {
      val response = hmrcWebService.checkVersion(
        versionCheckLogger.create(),
        journeyIdRepository.getJourneyId()
      )
      // A null body, an unsuccessful response or upgradeRequired false all fall through to
      // DefaultState.
      response.body()?.let {
        if (response.isSuccessful && it.upgradeRequired) {
          AlternateState.INSTANCE
        } else {
          DefaultState.INSTANCE
        }
      } ?: DefaultState.INSTANCE
    } catch (e: IOException) {
      Timber.e(e)
      DefaultState.INSTANCE
    }
  }
}
