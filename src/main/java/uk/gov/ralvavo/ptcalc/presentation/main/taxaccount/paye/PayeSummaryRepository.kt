/*
 * Holds the latest PayeSummary in memory through the generic single-object repository.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository

class PayeSummaryRepository : InMemorySingleObjectRepository<PayeSummary>()
