package uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance

import app.events2.OneShot

private suspend fun NationalInsuranceNumberViewModel.showUrl(url: String) {
	// Opened URLs also go through getSsoLink, not raw.
	urlEvents.g(OneShot(getSsoLink(url)))
}
