/*
 * Describes one household: its identifiers, up to two applicants, and when and why it ended.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

/**
 * The ceased date is kept as a plain, unparsed string.
 */
@Keep
data class HouseholdDto(
    var barcodeReference: String? = null,
    var applicationID: String? = null,
    var applicant1: ApplicantDto? = null,
    var householdCeasedDate: String? = null,
    var householdEndReason: String? = null,
    var applicant2: ApplicantDto? = null,
)
