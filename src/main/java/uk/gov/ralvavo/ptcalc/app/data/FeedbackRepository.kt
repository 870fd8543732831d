/*
 * Holds one FeedbackViewData in memory; ClearUserDataCommand resets it to null.
 */
package uk.gov.ralvavo.ptcalc.app.data

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackViewData

class FeedbackRepository : InMemorySingleObjectRepository<FeedbackViewData>()
