/*
 * Builds the success state for the national insurance number screen from a raw number. It picks
 * the letter button text by wallet eligibility, then turns off the loading indicator.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance

import app.events2.OneShot
import formatting.formatNino
import util.DateUtils
import app.nino.NinoSuccess
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls

internal suspend fun NationalInsuranceNumberViewModel.emitNinoSuccess(nino: String) {
	val showAddToWallet = shouldShowAddToWallet()
	val buttonText = if (showAddToWallet) {
		R.string.national_insurance_number_card_2_p1_letter_and_wallet
	} else {
		R.string.national_insurance_number_card_2_p1_letter_only
	}

	// Each link flag is true only when the startup URLs state is present and that URL is
	// non-empty. A null state, a null URL or an empty string all give false.
	ninoEvents.value =
		NinoSuccess(
			formatNino(nino),
			DateUtils.formatNinoForAccessibility(nino),
			(startupUrls.state as StartupUrls?)?.nationalInsuranceContributionUrl?.isNotEmpty() == true,
			(startupUrls.state as StartupUrls?)?.nationalInsuranceSummaryUrl?.isNotEmpty() == true,
			buttonText,
			showAddToWallet,
		)

	isLoading.value = OneShot(false)
}
