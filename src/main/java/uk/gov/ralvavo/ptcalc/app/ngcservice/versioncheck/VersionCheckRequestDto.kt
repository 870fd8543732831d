/*
 * Request body for the version check; @Keep keeps it through code shrinking.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck

import androidx.annotation.Keep

@Keep
data class VersionCheckRequestDto(val os: String, val version: String)
