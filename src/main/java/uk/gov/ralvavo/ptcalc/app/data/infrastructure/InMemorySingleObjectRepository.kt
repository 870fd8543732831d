package uk.gov.ralvavo.ptcalc.app.data.infrastructure

/**
 * Holds one optional value in memory; null means nothing stored. Not synchronised.
 */
abstract class InMemorySingleObjectRepository<T> {

    open var value: T? = null

    /** The value held, or null (as the web renewal and the change of circumstances read it). */
    fun get(): T? = value

    /** Stores the value (null clears it), as the web renewal's bridge stores what the page reports. */
    fun set(value: T?) {
        this.value = value
    }
}
