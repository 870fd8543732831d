package uk.gov.ralvavo.ptcalc.app.data.infrastructure

/**
 * Holds one optional value in memory; null means nothing stored. Not synchronised.
 */
abstract class InMemorySingleObjectRepository<T> {

    open var value: T? = null
}
