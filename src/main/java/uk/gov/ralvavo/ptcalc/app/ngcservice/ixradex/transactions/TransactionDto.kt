/*
 * One transaction entry; the amount, date and balance are kept as strings and are not parsed here.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions

import androidx.annotation.Keep

@Keep
data class TransactionDto
	(
	val amount: String,
	val operation: TransactionOperationType,
	val transactionDate: String,
	val balanceAfter: String
)
