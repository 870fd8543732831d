/*
 * Tells hmrcApiService that the current user has seen a milestone of the given type, sending their
 * nationalInsuranceNumber and type.value. Outcomes map to SeenMilestoneStates values, and no
 * response body is read.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones

import app.account.model.User
import app.data.StateHolder
import commandresult.SeenMilestoneError
import commandresult.SeenMilestoneNoUser
import commandresult.SeenMilestoneStates
import commandresult.SeenMilestoneSuccess
import java.io.IOException
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

class IxraDexSeenMilestoneCommand(
	val hmrcApiService: HmrcApiService,
	val userRepository: StateHolder<User>
) {
	suspend fun execute(type: IxraDexMilestoneType): SeenMilestoneStates {
		val user = userRepository.state
		val nino = user?.nationalInsuranceNumber

		// No request is sent when there is no user or no number.
		if (user == null || nino == null) {
			return SeenMilestoneNoUser
		}

		return try {
			val response = hmrcApiService.setIxraDexMilestoneSeen(nino, type.value)
			return if (response.isSuccessful) {
				SeenMilestoneSuccess
			} else {
				SeenMilestoneError.UNSUCCESSFUL_RESPONSE
			}
		} catch (e: IOException) {
			Timber.w(e)
			SeenMilestoneError.NETWORK_ERROR
		}
	}
}
