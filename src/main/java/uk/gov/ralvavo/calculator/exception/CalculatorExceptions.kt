/*
 * Four IllegalArgumentException subclasses, one per kind of refused input, so callers can catch
 * each apart or all as IllegalArgumentException.
 */
package uk.gov.ralvavo.calculator.exception

/** The calculator's refusals of its input. */
class InvalidTaxCodeException(message: String) : IllegalArgumentException(message)

class InvalidWagesException(message: String) : IllegalArgumentException(message)

class InvalidHoursException(message: String) : IllegalArgumentException(message)

class InvalidTaxYearException(message: String) : IllegalArgumentException(message)
