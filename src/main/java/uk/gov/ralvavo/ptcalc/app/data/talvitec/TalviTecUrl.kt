/*
 * Pairs a name with a URL string, kept through shrinking.
 */
package uk.gov.ralvavo.ptcalc.app.data.talvitec

import androidx.annotation.Keep

@Keep
data class TalviTecUrl(
    val name: String,
    val url: String,
)
