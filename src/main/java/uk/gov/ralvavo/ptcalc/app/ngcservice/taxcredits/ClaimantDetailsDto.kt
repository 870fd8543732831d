/*
 * Carries one claimant's claim identifiers and yes/no flags.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

/**
 * Both flags default to false and each text field defaults to null.
 */
@Keep
data class ClaimantDetailsDto(
    var hasPartner: Boolean = false,
    var claimantNumber: String? = null,
    var renewalFormType: String? = null,
    var availableForCOCAutomation: Boolean = false,
    var applicationId: String? = null,
)
