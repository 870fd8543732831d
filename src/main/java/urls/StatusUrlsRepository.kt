package urls

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository
import uk.gov.ralvavo.ptcalc.common.domain.StatusUrls

/**
 * Holds the links the last status call handed out; null until a status call succeeded.
 */
class StatusUrlsRepository : InMemorySingleObjectRepository<StatusUrls>()
