/*
 * Holds a renewal's award and notice details as nullable strings, each defaulting to null when not
 * set.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

@Keep
data class RenewalDto(
    var awardStartDate: String? = null,
    var awardEndDate: String? = null,
    var renewalStatus: String? = null,
    var renewalNoticeIssuedDate: String? = null,
    var renewalNoticeFirstSpecifiedDate: String? = null,
    var renewalFormType: String? = null
)
