/*
 * Posts the getSsoLink result for a tapped letter URL as a one-shot PDF event.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance

import app.events2.OneShot
import app.nino.PdfDetails

internal suspend fun NationalInsuranceNumberViewModel.onViewNationalInsuranceLetterTapped(url: String) {
	pdfEvents.value = OneShot(PdfDetails(getSsoLink(url)))
}
