/*
 * Inclusive status ranges: 200 to 299 means success, 500 to 599 means server error.
 */
package uk.gov.ralvavo.ptcalc.app.common.util

object HttpStatusCode {

    val ok: kotlin.ranges.IntRange = (200..299)
    val serverErrorRange:kotlin.ranges.IntRange = (500..599)
}
