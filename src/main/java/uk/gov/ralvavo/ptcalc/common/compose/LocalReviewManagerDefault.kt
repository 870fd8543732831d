/*
 * A zero-argument factory that returns null on every call.
 */
package uk.gov.ralvavo.ptcalc.common.compose

internal object LocalReviewManagerDefault : Function0<Any?> {

    override operator fun invoke(): Any? {
        return null
    }
}
