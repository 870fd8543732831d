/*
 * Version check reply; only a true upgradeRequired in a successful response yields AlternateState.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck

import androidx.annotation.Keep

@Keep
data class VersionCheckResponseDto(val upgradeRequired: Boolean)
