/*
 * Supplies a new IllegalStateException on each call for an absent repository.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous

internal val DalreTraRepositoryMissing: () -> Exception = {
    IllegalStateException("DalreTraRepository should not be null.")
}
