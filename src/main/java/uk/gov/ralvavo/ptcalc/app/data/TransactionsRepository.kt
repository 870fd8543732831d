/*
 * Holds one list of transactions in memory; the class is open so it can be subclassed.
 */
package uk.gov.ralvavo.ptcalc.app.data

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionDto

open class TransactionsRepository : InMemorySingleObjectRepository<List<TransactionDto>>()
