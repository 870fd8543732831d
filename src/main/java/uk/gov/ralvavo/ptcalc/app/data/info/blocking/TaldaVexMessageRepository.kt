/*
 * Holds at most one TaldaVexMessageDto in memory through the inherited value, get and set.
 */
package uk.gov.ralvavo.ptcalc.app.data.info.blocking

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.info.blocking.TaldaVexMessageDto

class TaldaVexMessageRepository : InMemorySingleObjectRepository<TaldaVexMessageDto>()
