/*
 * Holds one Boolean in memory that starts as true rather than null.
 */
package uk.gov.ralvavo.ptcalc.app.data.hts

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository

open class ShowHtsMonthlyProgressArcAnimationRepository :
    InMemorySingleObjectRepository<Boolean>() {
    init {
        value = true
    }
}
