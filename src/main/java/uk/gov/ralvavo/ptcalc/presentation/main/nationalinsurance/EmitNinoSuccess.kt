package uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance

import app.events2.OneShot
import formatting.formatNino
import formatting.formatNinoContentDesc
import app.nino.NinoSuccess
import uk.gov.ralvavo.ptcalc.common.R

/**
 * The wallet check runs first because it picks both the letter button text and whether the wallet
 * button shows.
 */
private suspend fun NationalInsuranceNumberViewModel.emitNinoSuccess(nino: String) {
	val showAddToWallet = shouldShowAddToWallet()
	val buttonText = if (showAddToWallet) {
		R.string.national_insurance_number_card_2_p1_letter_and_wallet
	} else {
		R.string.national_insurance_number_card_2_p1_letter_only
	}

	ninoEvents.g(
		NinoSuccess(
			nino = formatNino(nino),
			contentDescription = formatNinoContentDesc(nino),
			showNiContributionButton = startupUrls.value?.nationalInsuranceContributionUrl?.isNotEmpty() == true,
			showNiSummaryButton = startupUrls.value?.nationalInsuranceSummaryUrl?.isNotEmpty() == true,
			viewNiLetterButtonText = buttonText,
			showAddNiToWalletButton = showAddToWallet,
		),
	)
	// Loading is cleared only after the success event is sent.
	isLoading.g(OneShot(false))
}
