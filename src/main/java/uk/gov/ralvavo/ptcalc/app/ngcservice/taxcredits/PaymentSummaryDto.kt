package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

//****************************************************
// PaymentSummaryDto
//****************************************************

@Keep
data class PaymentSummaryDto (
	var workingTaxCredit: TaxCreditDto?,
	var childTaxCredit: TaxCreditDto?,
	val paymentEnabled: Boolean,
	var informationMessage: InformationMessageDto?,
	val specialCircumstances: String?,
	var totalsByDate: List<TotalsByDateDto>?,
	var previousTotalsByDate: List<TotalsByDateDto>?
)
