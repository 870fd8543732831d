/*
 * Holds one required flag and three nullable flags; @Keep stops code shrinkers renaming them.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex

import androidx.annotation.Keep

@Keep
data class BlockedDto (
    var unspecified: Boolean,
    var payingIn: Boolean?,
    var withdrawing: Boolean?,
    var receivingBonus: Boolean?
)
