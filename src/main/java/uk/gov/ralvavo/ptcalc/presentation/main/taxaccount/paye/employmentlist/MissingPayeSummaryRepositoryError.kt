/*
 * Builds the exception used when a PAYE summary repository is absent.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentlist

internal fun missingPayeSummaryRepositoryError(): IllegalStateException {
    return IllegalStateException("PayeSummaryRepository should not be null.")
}
