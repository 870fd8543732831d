package uk.gov.ralvavo.ptcalc.app.common.util

/**
 * Makes one value of [T] on each call.
 */
interface Factory<T> {
    fun create(): T
}
