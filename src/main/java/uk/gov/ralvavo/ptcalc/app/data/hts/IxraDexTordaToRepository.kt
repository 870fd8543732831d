/*
 * Holds one IxraDexTordaTo in memory; the class is open for subclassing.
 */
package uk.gov.ralvavo.ptcalc.app.data.hts

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository
import uk.gov.ralvavo.ptcalc.domain.hts.IxraDexTordaTo

open class IxraDexTordaToRepository :
    InMemorySingleObjectRepository<IxraDexTordaTo>()
