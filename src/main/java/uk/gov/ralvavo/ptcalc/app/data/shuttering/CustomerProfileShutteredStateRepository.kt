/*
 * Specialises InMemorySingleObjectRepository to ShutteredState and adds no members of its own.
 */
package uk.gov.ralvavo.ptcalc.app.data.shuttering

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState

class CustomerProfileShutteredStateRepository : InMemorySingleObjectRepository<ShutteredState>()
