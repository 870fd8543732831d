/*
 * This is the response body of the transactions call; TransactionsCommand treats a null list as
 * empty.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions

import androidx.annotation.Keep

@Keep
data class TransactionsDto
	(
	val transactions: List<TransactionDto>?
)
