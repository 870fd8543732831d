package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

/**
 * A class used for tax credit information.
 */
@Keep
data class TaxCreditInformationDto(
    val amount: String,
    var paymentDate: Any,
    var oneOffPayment: Boolean,
    var earlyPayment: Boolean,
    var explanatoryText: String?
)
