/*
 * Turns loading on and fetches user details. On success it goes on to load the national insurance
 * number.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance

import app.events2.OneShot
import app.nino.NinoLoading
import uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails.UserDetailsCommand

internal suspend fun NationalInsuranceNumberViewModel.fetchUserDetails() {
	isLoading.value = OneShot(true)
	userDetailsService.execute().let { userDetailsState ->
		when (userDetailsState) {
			is UserDetailsCommand.Result.Success -> {
				isLoading.value = OneShot(true)
				loadNationalInsuranceNumber()
			}

			else -> {
				isLoading.value = OneShot(false)
				ninoEvents.value = NinoLoading.instance
			}
		}
	}
}
