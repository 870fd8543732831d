/*
 * Fetches the current user's milestones from hmrcApiService using their nationalInsuranceNumber,
 * and stores the response body in htsMilestonesRepository. execute turns each outcome into a
 * GetMilestonesStates value: a missing user or number, success, an unsuccessful response, or an
 * IOException that is logged and reported as a network error.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones

import app.account.model.User
import app.data.StateHolder
import commandresult.GetMilestonesError
import commandresult.GetMilestonesNoUser
import commandresult.GetMilestonesStates
import commandresult.GetMilestonesSuccess
import java.io.IOException
import repository.HtsMilestonesRepository
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

class IxraDexGetMilestonesCommand(
	val hmrcApiService: HmrcApiService,
	val userRepository: StateHolder<User>,
	val htsMilestonesRepository: HtsMilestonesRepository
) {
	suspend fun execute(): GetMilestonesStates {
		val user = userRepository.state
		val nino = user?.nationalInsuranceNumber

		if (user == null || nino == null) {
			return GetMilestonesNoUser
		}

		return try {
			val response = hmrcApiService.getIxraDexMilestones(nino)
			val body = response.body()
			// A successful status with a null body still yields UNSUCCESSFUL_RESPONSE and leaves
			// the stored milestones unchanged.
			if (response.isSuccessful && body != null) {
				htsMilestonesRepository.milestones = body
				return GetMilestonesSuccess
			}
			return GetMilestonesError.UNSUCCESSFUL_RESPONSE
		} catch (e: IOException) {
			Timber.w(e)
			GetMilestonesError.NETWORK_ERROR
		}
	}
}
