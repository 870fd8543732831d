/*
 * Holds an optional SA UTR, its required status and an optional inactive-enrolment URL.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.preflight

import androidx.annotation.Keep

@Keep
data class UtrDto(
    val saUtr: String?,
    val status: UtrStatusDto,
    val inactiveEnrolmentUrl: String? = null
)
