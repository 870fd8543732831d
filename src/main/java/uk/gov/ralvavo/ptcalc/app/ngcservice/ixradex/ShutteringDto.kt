/*
 * Pairs a required shuttered flag with an optional title and message text.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex

import androidx.annotation.Keep

@Keep
data class ShutteringDto (
    var shuttered: Boolean,
    var title: String?,
    var message: String?
)
