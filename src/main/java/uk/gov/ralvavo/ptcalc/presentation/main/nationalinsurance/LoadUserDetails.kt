package uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance

import app.events2.OneShot
import app.nino.NinoLoading
import app.state7.Completed

private suspend fun NationalInsuranceNumberViewModel.fetchUserDetails() {
	isLoading.g(OneShot(true))
	userDetailsService.execute().let { userDetailsState ->
		when (userDetailsState) {
			is Completed -> {
				// Loading stays true here because loadNationalInsuranceNumber continues the load.
				isLoading.g(OneShot(true))
				loadNationalInsuranceNumber()
			}

			else -> {
				// Any state other than Completed ends loading and sends NinoLoading.
				isLoading.g(OneShot(false))
				ninoEvents.g(NinoLoading)
			}
		}
	}
}
