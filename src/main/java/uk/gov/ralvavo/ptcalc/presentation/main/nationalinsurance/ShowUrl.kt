/*
 * Posts the getSsoLink result for a URL as a one-shot URL event.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance

import app.events2.OneShot

internal suspend fun NationalInsuranceNumberViewModel.showUrl(url: String) {
	urlEvents.value = OneShot(getSsoLink(url))
}
