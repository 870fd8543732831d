/*
 * Holds one applicant's identity details and their earnings for the previous year.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class ApplicantDto(
    var nino: String? = null,
    var title: String? = null,
    var firstForename: String? = null,
    var secondForename: String? = null,
    var surname: String? = null,
    var previousYearRtiEmployedEarnings: BigDecimal? = null,
)
