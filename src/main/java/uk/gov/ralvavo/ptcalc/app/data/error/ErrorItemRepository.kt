/*
 * Holds at most one ErrorItem in memory, through the inherited value, get and set.
 */
package uk.gov.ralvavo.ptcalc.app.data.error

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorItem

class ErrorItemRepository : InMemorySingleObjectRepository<ErrorItem>()
