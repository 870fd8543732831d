package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

/**
 * Contains all of the Tax Credit Summary information.
 */
@Keep
data class TaxCreditsSummaryDto(
    var paymentSummary: PaymentSummaryDto?,
    var claimants: ClaimantDto?,
    var renewals: RenewalsDto?
)
