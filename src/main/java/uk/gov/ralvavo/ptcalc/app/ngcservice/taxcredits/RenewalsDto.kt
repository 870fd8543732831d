package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

/**
 * A class used for information related to renewals.
 */
@Keep
data class RenewalsDto(
    val status: String,
    val totalClaims: Int,
    val claimsSubmitted: Int,
    val householdBreakdown: Boolean,
    val inGracePeriod: Boolean,
    val currentYear: String,
    val packReceivedDate: String,
    val renewalsEndDate: String,
    val viewRenewalsEndDate: String,
    val renewNowLink: String
)
