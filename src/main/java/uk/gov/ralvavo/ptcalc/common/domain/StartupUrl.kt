/*
 * Pairs a name with a URL string, kept under code shrinking.
 */
package uk.gov.ralvavo.ptcalc.common.domain

import androidx.annotation.Keep

@Keep
data class StartupUrl(val name: String, val url: String)
