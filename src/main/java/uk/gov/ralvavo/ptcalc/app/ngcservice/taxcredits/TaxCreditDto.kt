package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

/**
 * A class used for information related to the tax credit.
 */
@Keep
data class TaxCreditDto(
    var paymentSeq: List<TaxCreditInformationDto>?,
    val paymentFrequency: String?,
    var previousPaymentSeq: List<TaxCreditInformationDto>?
)
