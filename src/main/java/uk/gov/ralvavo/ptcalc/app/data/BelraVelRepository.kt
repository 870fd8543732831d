/*
 * Holds one list of BelraVelSubmission objects in memory as a single value.
 */
package uk.gov.ralvavo.ptcalc.app.data

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository
import uk.gov.ralvavo.ptcalc.domain.belravel.BelraVelSubmission

class BelraVelRepository : InMemorySingleObjectRepository<List<BelraVelSubmission>>()
