package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

//****************************************************
// MessageLinkDto
//****************************************************

@Keep
data class MessageLinkDto (
	val link: String?,
	val linkName: String?,
	val preFtnaeDeadline: Boolean?
)
